/*
 * Screen that inflates one layout and then calls computeStamp; the helpers keep no state, so
 * results do not vary between calls.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pfmaci7_wfpxpgdaypjf88_activity_koipvjn7);
        computeStamp(0.18088287f, 0.2297959239870493, 1728299362);
    }

    public static double readWeight() {
        return 0.03996672040548277;
    }

    /**
     * Level, flag and gain are ignored and nothing is adjusted.
     */
    public static void adjustLevel(float level, boolean flag, float gain) {
        // no-op
    }

    /**
     * Same long for any scale, ratio and index.
     */
    public static long computeStamp(float scale, double ratio, int index) {
        return 1237791301480374601L;
    }
}
