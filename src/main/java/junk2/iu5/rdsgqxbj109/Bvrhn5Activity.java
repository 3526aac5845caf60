/*
 * Android screen that calls buildKey, discards the key and inflates its layout. Every static
 * helper returns a constant unaffected by its arguments, so peekTime yields the same long on each
 * call rather than reading a clock.
 */
package junk2.iu5.rdsgqxbj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvrhn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey();
        setContentView(R.layout.junk2_iu5_rdsgqxbj109_activity_bvrhn5);
    }

    public static double scoreFor(boolean flag, String text, String label) {
        return 0.9437921170370628;
    }
    public static long peekTime() {
        return -7447435399270803805L;
    }
    public static String buildSuffix(int index, int size, int limit) {
        return "txpct";
    }
    public static String buildKey() {
        return "htxearkga";
    }
}
