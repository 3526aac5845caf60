/*
 * Inflates a single screen's layout after calling readBias. The static helpers return fixed
 * numbers or, for applyLimit, have an empty body, and no fields link them.
 */
package junk4.nvwoaj1.lscwus99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvuynpdww0Activity extends Activity {

    public static float readBias() {
        return 0.32798284F;
    }

    /**
     * Returns the same int for any bias and seed, because neither parameter is used.
     */
    public static int computeShift(float bias, long seed) {
        return -862940918;
    }

    public static double readThreshold() {
        return 0.7858769795499447;
    }

    public static void applyLimit(float limit, double shift, long sample, String code) {
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias();
        setContentView(R.layout.junk4_nvwoaj1_lscwus99_activity_jvuynpdww0);
    }

}
