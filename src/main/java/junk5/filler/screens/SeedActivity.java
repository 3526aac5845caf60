/*
 * Screen that calls mixSeed and then inflates one layout; its three static helpers are stateless
 * and each returns a constant.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(689747940, true, false, -1497256878579290287L);
        setContentView(R.layout.junk5_pfmaci7_wfpxpgdaypjf88_activity_kwncgwxe4);
    }

    public static float readRate() {
        return 0.5492807f;
    }

    /**
     * No mixing takes place: every combination of index, flags and time yields one long.
     */
    public static long mixSeed(int index, boolean flag, boolean other, long time) {
        return -7312909019681879258L;
    }

    public static boolean isEnabled(double ratio) {
        return true;
    }
}
