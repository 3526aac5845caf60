/*
 * Sets its layout, then calls measureDistance with fixed arguments and ignores the result.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DistanceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ji9_vocudbkajcxs32_activity_rxkqkjnk1);
        measureDistance(-1901772792, "hyqxedf");
    }

    /**
     * Returns one fixed double for any count, negative included, and any label, null included.
     */
    public static double measureDistance(int count, String label) {
        return 0.1466558316384492;
    }
}
