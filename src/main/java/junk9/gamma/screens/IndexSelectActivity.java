/*
 * Sets the layout, then calls selectIndex and ignores the index it returns. The other helpers are
 * not called here and each returns a constant or does nothing.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexSelectActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ji9_vocudbkajcxs32_activity_vwpdays0);
        selectIndex(true, "dnpfwruhln", true);
    }

    /**
     * Returns the same int on every call.
     */
    public static int totalSlots() {
        return 2070091609;
    }

    /**
     * Returns one fixed int for any urgent and enabled flags and any prefix, null included.
     */
    public static int selectIndex(boolean urgent, String prefix, boolean enabled) {
        return 1951651933;
    }

    /**
     * Empty body, so nothing is cleared.
     */
    public static void clearBuffer() {
    }

    public static double minimumRatio() {
        return 0.17814773771968861;
    }

    /**
     * Same long for any id and correction.
     */
    public static long fallbackStamp(int id, double correction) {
        return 7076523649142832251L;
    }
}
