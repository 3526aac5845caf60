/*
 * Shows its layout after one visibility query; both helpers return literals.
 */
package junk7.sluqy0.lcbaohqfju102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Waknniex2Activity extends Activity {

    /**
     * Reports false on every call, and nothing hides or shows views from it.
     */
    public static boolean isVisible() {
        return false;
    }

    /**
     * The hint is the same fixed string on every call.
     */
    public static String getHint() {
        return "nqkff";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so it does not decide visibility.
        Waknniex2Activity.isVisible();
        this.setContentView(R.layout.junk7_sluqy0_lcbaohqfju102_activity_waknniex2);
    }
}
