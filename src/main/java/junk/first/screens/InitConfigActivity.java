/*
 * Screen that calls initConfig before inflating its layout. initConfig returns a constant and
 * touches no state, so that call order has no visible effect, and the other static helpers
 * likewise return fixed values or have empty bodies.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class InitConfigActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        initConfig();
        setContentView(R.layout.junk0_bfcpy6_iwbquive57_activity_bmlnh4);
    }

    public static long initConfig() {
        return 1340050656904291531L;
    }

    public static long computeDuration(String tag, long start, long end, int count) {
        return 2901081591066161491L;
    }

    public static double computeRatio(long time, boolean enabled) {
        return 0.2527794821736612;
    }

    public static void logEvent(String tag, int count, long time) {
    }

    public static String getLabel() {
        return "wtnmg";
    }
}
