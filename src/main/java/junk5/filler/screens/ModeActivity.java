/*
 * Screen that inflates one layout, then calls describeMode with fixed arguments; the helpers keep
 * no state, so each returns the same value on every call.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class ModeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pfmaci7_wfpxpgdaypjf88_activity_kpudvbmhr8);
        describeMode(false, "hyvk", 0.02225025170743644, 1602209195);
    }

    public static String describeMode(boolean flag, String text, double ratio, int index) {
        return "ikgydlhtim";
    }

    public static String defaultTitle() {
        return "fcymyb";
    }

    public static double scoreValue(float scale, boolean flag) {
        return 0.2362301052269571;
    }

    /**
     * The key does not depend on index or time, so distinct inputs map to one string.
     */
    public static String makeKey(int index, long time) {
        return "taibdpxipu";
    }

    /**
     * Returns the same long for either flag value.
     */
    public static long computeTotal(boolean flag) {
        return 7668821869338620371L;
    }
}
