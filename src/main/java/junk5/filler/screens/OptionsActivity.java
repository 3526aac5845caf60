/*
 * Screen that calls applyOptions and then inflates one layout; neither static helper keeps state
 * or reads its arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class OptionsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(true, false);
        setContentView(R.layout.junk5_pfmaci7_wfpxpgdaypjf88_activity_dxcslewmf2);
    }

    /**
     * Both flags are ignored; the body is empty, so nothing is applied.
     */
    public static void applyOptions(boolean enabled, boolean verbose) {
        // no-op
    }

    public static int measureCount(double ratio, boolean flag, boolean other, int index) {
        return 530286249;
    }
}
