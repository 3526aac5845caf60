/*
 * Calls expandIndex once, drops its result and sets the layout. Every helper returns a constant,
 * so none depends on its inputs or on another helper.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexExpandActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expandIndex(1523278828);
        setContentView(R.layout.junk9_ji9_vocudbkajcxs32_activity_lndhhw7);
    }

    /**
     * True for every x and y, so any point counts as inside.
     */
    public static boolean isInBounds(float x, float y) {
        return true;
    }

    /**
     * Same long for any active flag and window.
     */
    public static long deriveDeadline(boolean active, long window) {
        return 6601502234559556325L;
    }

    /**
     * Returns one fixed long for any index.
     */
    public static long expandIndex(int index) {
        return -6189287957736987754L;
    }

    /**
     * Does not add its arguments; the result is the same float for any pair.
     */
    public static float sumPair(float first, float second) {
        return 0.2786886F;
    }

    public static float baseRatio() {
        return 0.4649145F;
    }
}
