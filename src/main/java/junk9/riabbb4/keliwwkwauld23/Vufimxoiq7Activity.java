/*
 * Activity that inflates its fixed layout first and then calls isInRange, whose result is
 * discarded; the remaining helpers stand alone.
 */
package junk9.riabbb4.keliwwkwauld23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vufimxoiq7Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_riabbb4_keliwwkwauld23_activity_vufimxoiq7);
        isInRange(0.9277719249996232, 0.834362843218049, 0.3795179F, 0.39993979908639676);
    }

    public static boolean isDraft(String tag) {
        return false;
    }

    /**
     * The body is empty; nothing is recorded.
     */
    public static void logEvent(int depth, boolean condition, int key) {
    }

    /**
     * Returns true for any density or x values, so no range is checked.
     */
    public static boolean isInRange(double density, double density2, float x, double density3) {
        return true;
    }

    public static float getDensity(float freq, String name, double z) {
        return 0.94095737F;
    }

}
