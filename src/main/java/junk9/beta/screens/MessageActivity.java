/*
 * Calls composeMessage with fixed arguments, drops the returned string and then sets the layout.
 * No helper keeps state, and each result is independent of its arguments.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeMessage("ueqtykngn", -1744203486, 0.1904454628728367, 0.3209612573553632);
        setContentView(R.layout.junk9_bt8_sxombkaueh43_activity_wqlawvr1);
    }

    /**
     * Empty body; sample, limit, output and seed are ignored.
     */
    public static void logSample(long sample, double limit, boolean output, float seed) {
    }

    /**
     * Returns one fixed double for any seed, base and limit.
     */
    public static double blendAmounts(long seed, double base, double limit) {
        return 0.06036771431721544;
    }

    /**
     * Returns the same string whatever token, threshold, ratio or seed is given, null token
     * included.
     */
    public static String composeMessage(String token, int threshold, double ratio, double seed) {
        return "xfod";
    }

    /**
     * Same negative int for any label.
     */
    public static int lookupOffset(String label) {
        return -1835764524;
    }

    public static double mapWeight(double raw) {
        return 0.9351604742209696;
    }
}
