/*
 * Android screen that calls checkOverlap and then inflates one layout; all three static helpers
 * are stateless and return constants or do nothing.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class OverlapActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkOverlap(5012466365121309986L, -4544548894731350881L);
        setContentView(R.layout.junk5_rqan1_jpgunwyo83_activity_mwlglsah1);
    }

    /**
     * Returns false for any pair, even when start is greater than end as in the onCreate call.
     */
    public static boolean checkOverlap(long start, long end) {
        return false;
    }

    public static void logMessage(String message) {
        // no-op
    }

    public static double readTotal(int index, long time, double ratio, long other) {
        return 0.7608579937674944;
    }
}
