/*
 * Activity that calls getName, discards it, and inflates one fixed layout; the other static
 * helpers are independent of each other and return constants.
 */
package junk9.riabbb4.keliwwkwauld23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kveycntw0Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getName();
        setContentView(R.layout.junk9_riabbb4_keliwwkwauld23_activity_kveycntw0);
    }

    public static double getAmount(String prefix, String label, boolean flag) {
        return 0.47990253206358957;
    }

    /**
     * The body is empty, so none of the flags or the mask changes any state.
     */
    public static void applyFlags(boolean active, boolean check, int mask) {
    }

    public static int getTotal(String prefix, double x, double alpha, double size) {
        return 1067249038;
    }

    /**
     * Returns false for every width and delta.
     */
    public static boolean isVisible(int width, float delta) {
        return false;
    }

    public static String getName() {
        return "jiiwtbd";
    }

}
