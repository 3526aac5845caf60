/*
 * Only sets its layout on creation. None of the three static helpers is called from onCreate, and
 * each ignores its arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TuneLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_apggkw4_ciunv77_activity_ahtmcyyt0);
    }

    /**
     * Returns the same long for every combination of enabled, strict and seed.
     */
    public static long mixLongFlags(boolean enabled, boolean strict, long seed) {
        return 5647933457824327649L;
    }

    public static float deriveRatio(String label, float base, int index) {
        return 0.57616466F;
    }

    /**
     * Empty body, so the level passed in is never stored or applied.
     */
    public static void tuneLevel(float level) {
    }
}
