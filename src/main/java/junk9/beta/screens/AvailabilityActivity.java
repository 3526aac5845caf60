/*
 * Calls isAvailable during creation and drops the result, then shows its layout.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AvailabilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable();
        setContentView(R.layout.junk9_bt8_sxombkaueh43_activity_vvkkey5);
    }

    /**
     * Always false, so a caller branching on it would always take the unavailable path.
     */
    public static boolean isAvailable() {
        return false;
    }
}
