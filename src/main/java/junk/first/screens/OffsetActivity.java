/*
 * Screen that only inflates its layout in onCreate; its three static helpers return fixed values
 * or have empty bodies and are not called from onCreate.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        // Activity requires super.onCreate to be called, otherwise the framework throws
        // SuperNotCalledException.
        super.onCreate(icicle);
        setContentView(R.layout.junk0_bfcpy6_iwbquive57_activity_cjmniufj0);
    }

    public static long computeOffset(long time, double value, long other) {
        return -502007728699458690L;
    }

    public static void adjustLevel(double value, long time, int count, double scale) {
    }

    public static int countItems(int count, float value, long time, float scale) {
        return -1027421056;
    }
}
