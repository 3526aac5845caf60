/*
 * Calls estimateCost with fixed arguments during creation, then sets the layout. Every helper
 * returns a constant, so cost, rate and acceptance never vary with input.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CostEstimateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(594871912, false, -731291701);
        setContentView(R.layout.junk9_bt8_sxombkaueh43_activity_sqnhkrh4);
    }

    /**
     * Same string for any id or label, null label included.
     */
    public static String describeItem(int id, String label) {
        return "xip";
    }

    public static float estimateCost(int units, boolean urgent, int volume) {
        return 0.11143911F;
    }

    /**
     * True for every threshold, active flag and rate.
     */
    public static boolean acceptsInput(double threshold, boolean active, float rate) {
        return true;
    }

    /**
     * Returns one fixed rate for any volume, zero or negative included.
     */
    public static float rateFor(int volume) {
        return 0.5423447F;
    }
}
