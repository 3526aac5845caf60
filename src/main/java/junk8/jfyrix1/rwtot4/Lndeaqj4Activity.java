/*
 * Sets up a screen after calling clearState, which has an empty body, so nothing is reset before
 * the layout appears.
 */
package junk8.jfyrix1.rwtot4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lndeaqj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearState();
        setContentView(R.layout.junk8_jfyrix1_rwtot4_activity_lndeaqj4);
    }
    /**
     * Returns false for every combination of kappa, level and omega.
     */
    public static boolean isAllowed(String kappa, boolean level, float omega) {
        boolean isEnabled = false;
        return isEnabled;
    }
    /**
     * Like clearState, this performs no work.
     */
    public static void reset() {
    }
    public static void clearState() {
    }
}
