/*
 * Android screen that runs the empty static initialize and then inflates its layout resource. Its
 * other static helpers keep no state and return fixed values, ignoring any arguments passed to
 * them.
 */
package junk2.eyjcdr1.lbcgejt67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifgxoh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        setContentView(R.layout.junk2_eyjcdr1_lbcgejt67_activity_ifgxoh4);
    }

    public static void initialize() {
    }
    public static float scaleFactor() {
        return 0.40305865f;
    }
    public static void clearCache() {
    }
    public static String buildLabel(double value, long count, boolean flag) {
        return "oldu";
    }
}
