/*
 * Screen that calls readCount and then inflates its layout; readCount returns a fixed number that
 * is discarded, so creation only shows the layout.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        readCount("hxgtgy", 0.37533104F, "jjx", false);
        setContentView(R.layout.junk0_bfcpy6_iwbquive57_activity_ksngddw3);
    }

    public static int readCount(String tag, float scale, String label, boolean enabled) {
        return 480706621;
    }

    public static void updateCounter(int first, int second, double value) {
    }
}
