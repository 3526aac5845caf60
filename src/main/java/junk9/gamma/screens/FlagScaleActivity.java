/*
 * Calls scaleFlag before setting the layout and discards its result. The remaining helpers are not
 * called here and return constants or do nothing.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFlag(false);
        setContentView(R.layout.junk9_ji9_vocudbkajcxs32_activity_igultaj2);
    }

    /**
     * True for every base, zero and negative values included.
     */
    public static boolean isPositive(float base) {
        return true;
    }

    /**
     * Empty body; no delay happens for any volume.
     */
    public static void applyDelay(int volume) {
    }

    public static String renderCaption(float ratio, int id, long limit) {
        return "lqbayjofvu";
    }

    /**
     * Same long for any prefix and base, null prefix included.
     */
    public static long pickStamp(String prefix, long base) {
        return -5849094790087445883L;
    }

    /**
     * Returns one fixed double whether enabled is true or false.
     */
    public static double scaleFlag(boolean enabled) {
        return 0.14140302886306633;
    }
}
