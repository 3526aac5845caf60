/*
 * Android activity that calls scaleValue and then sets its layout when created. Both static
 * helpers ignore their four parameters and return a fixed double, keeping no state between calls.
 */
package junk5.hvvvkl2.eyqroteylps96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpmtxb1Activity extends Activity {

    public static double gainFactor(int score, String target, long index, boolean limit) {
        return 0.38597519081131304;
    }

    public static double scaleValue(double total, int level, String payload, float weight) {
        return 0.7369640745051426;
    }







    @Override public void onCreate(Bundle b) {
        super.onCreate(b);

        scaleValue(0.1950657913617111, 735971716, "yvvrhtoi", 0.9975003F);
setContentView(R.layout.junk5_hvvvkl2_eyqroteylps96_activity_fpmtxb1);




    }
}
