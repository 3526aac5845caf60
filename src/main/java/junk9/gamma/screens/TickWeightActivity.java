/*
 * Calls weighTicks with fixed arguments and ignores the result before setting the layout. The
 * other helpers are not called here and return constants.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TickWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighTicks(-1057992315, -3946003586293153724L);
        setContentView(R.layout.junk9_ji9_vocudbkajcxs32_activity_bosvmpxoo5);
    }

    /**
     * Same float for any seed and stamp, negative values included.
     */
    public static float weighTicks(int seed, long stamp) {
        return 0.08948696F;
    }

    public static int defaultCount() {
        return 1855595676;
    }

    /**
     * Returns true whether enabled is true or false, so no state is flipped.
     */
    public static boolean toggleMode(boolean enabled) {
        return true;
    }

    /**
     * Returns one fixed string for any level, prefix, postfix and delta; null strings are
     * accepted.
     */
    public static String describeRange(int level, String prefix, String postfix, double delta) {
        return "wlxdftrxro";
    }
}
