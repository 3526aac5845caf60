/*
 * Shows its layout after a reset call; both helpers ignore their inputs and keep no state.
 */
package junk7.sluqy0.lcbaohqfju102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgaje0Activity extends Activity {

    /**
     * Reports false for every value and text, null included.
     */
    public static boolean isMatch(float value, String text) {
        return false;
    }

    /**
     * The body is empty, so nothing is reset for any level.
     */
    public static void resetLevel(double level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because resetLevel does nothing, it can run before the layout exists.
        Sgaje0Activity.resetLevel(0.9345441597637281d);
        this.setContentView(R.layout.junk7_sluqy0_lcbaohqfju102_activity_sgaje0);
    }
}
