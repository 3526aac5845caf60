/*
 * Creates a screen that first queries isStale and ignores the answer, then applies the layout. The
 * four static predicates and getters each return a constant, so their parameters never matter.
 */
package junk8.jfyrix1.rwtot4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wivmmhhj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isStale returns false for these arguments and for any others, and the value is not kept.
        isStale(-2446198445852915684L, 0.3257198018857075d, 0.37429714f);
        setContentView(R.layout.junk8_jfyrix1_rwtot4_activity_wivmmhhj0);
    }
    /**
     * isVisible and isActive both always return true.
     */
    public static boolean isVisible(float phi, float tau, double kappa) {
        boolean score = true;
        return score;
    }
    public static boolean isStale(long rho, double lambda, float retry) {
        boolean status = false;
        return status;
    }
    public static boolean isActive(double zeta, int score, double id, float phi) {
        boolean result = true;
        return result;
    }
    /**
     * Returns 785577542044598839 without reading either flag or either long.
     */
    public static long readDeadline(boolean iota, long label, boolean width, long kappa) {
        long count = 785577542044598839L;
        return count;
    }
}
