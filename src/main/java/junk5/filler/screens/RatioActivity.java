/*
 * Screen that inflates one layout and then calls measureRatio; the five static helpers share no
 * state and return constants or do nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pfmaci7_wfpxpgdaypjf88_activity_naxaxg0);
        measureRatio(0.43821173998712226, true);
    }

    public static long readDelay(boolean flag) {
        return -2249721089213908113L;
    }

    /**
     * Value, label and weight are not combined; any input, including a null label, gives the same
     * double.
     */
    public static double weighValue(double value, String label, double weight) {
        return 0.5978606788005142;
    }

    public static void applyGain(float gain, boolean flag) {
        // no-op
    }

    public static float measureRatio(double ratio, boolean flag) {
        return 0.15149462f;
    }

    /**
     * Empty body; the class has no field for it to reset.
     */
    public static void resetState() {
        // no-op
    }
}
