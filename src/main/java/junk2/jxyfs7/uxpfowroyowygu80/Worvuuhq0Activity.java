/*
 * Android screen that calls nextTicks, drops the long it returns and inflates its layout. The
 * helpers keep no state: isMatched and isActive both answer false for every input, and baseScale
 * returns a constant.
 */
package junk2.jxyfs7.uxpfowroyowygu80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Worvuuhq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextTicks();
        setContentView(R.layout.junk2_jxyfs7_uxpfowroyowygu80_activity_worvuuhq0);
    }

    public static long nextTicks() {
        return 4866925976857773543L;
    }
    public static float baseScale() {
        return 0.698514f;
    }
    public static boolean isMatched(boolean flag, long count, float factor) {
        return false;
    }
    public static boolean isActive() {
        return false;
    }
}
