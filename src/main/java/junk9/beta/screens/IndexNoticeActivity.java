/*
 * Sets the layout first, then calls notifyIndex, which has an empty body. adjustRatio is not
 * called and returns a constant.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexNoticeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bt8_sxombkaueh43_activity_ovxnoih6);
        notifyIndex(-167103979);
    }

    /**
     * Accepts any index, negative ones included, and does nothing with it.
     */
    public static void notifyIndex(int index) {
    }

    /**
     * Same float for every baseline.
     */
    public static float adjustRatio(float baseline) {
        return 0.07915604F;
    }
}
