/*
 * Calls defaultThreshold before setting the layout and ignores what it returns. Each predicate and
 * the hash below answer with a constant, so no input changes their result.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultThreshold();
        setContentView(R.layout.junk9_apggkw4_ciunv77_activity_jtylg4);
    }

    /**
     * False for every value and factor.
     */
    public static boolean isWithinRange(long value, float factor) {
        return false;
    }

    /**
     * True for every blend, key, weight and base.
     */
    public static boolean overlapsWindow(long blend, long key, float weight, double base) {
        return true;
    }

    public static float defaultThreshold() {
        return 0.87402713F;
    }

    /**
     * Returns the same int for any token and salt, a null token included, so distinct inputs give
     * equal results.
     */
    public static int hashKeyWithSalt(String token, long salt) {
        return 1929065510;
    }

    /**
     * False whatever value, enabled flag or limit is passed.
     */
    public static boolean matchesRecord(long value, boolean enabled, long limit) {
        return false;
    }
}
