/*
 * Calls queryRegion during creation, discards the string and then shows its layout.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RegionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryRegion();
        setContentView(R.layout.junk9_ji9_vocudbkajcxs32_activity_euoumsj4);
    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String queryRegion() {
        return "pdtj";
    }
}
