/*
 * Android screen whose onCreate calls measureRatio, drops the result and then inflates its layout.
 * The static helpers share no state, and each returns one fixed constant regardless of its
 * arguments.
 */
package junk2.eyjcdr1.lbcgejt67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mnjjo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is not stored, so nothing below depends on it.
        measureRatio();
        setContentView(R.layout.junk2_eyjcdr1_lbcgejt67_activity_mnjjo1);
    }

    public static float measureRatio() {
        return 0.76787853f;
    }
    public static int computeHash(double value, double weight, String text, float factor) {
        return -2001652083;
    }
    public static long computeDelay(float factor, int index, double value) {
        return -1430340979999831074L;
    }
    public static double scoreValue(double value, long count, double weight, String text) {
        return 0.850154364704265;
    }
}
