/*
 * Shows a single layout when created: onCreate first inflates it, then calls loadToken and
 * discards the returned value. Each static helper ignores its arguments and returns a fixed
 * constant, and the class keeps no state.
 */
package filler.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FillerFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yghwsp2_lecuftjvdvbcv73_activity_dxjchuclv4);
        loadToken("iyxwr", 754680323, true);
    }

    public static long loadToken(String token, int count, boolean enabled) {
        return -8987384342436532731L;
    }

    public static float computeWeight(long value, boolean threshold, boolean created) {
        return 0.989755F;
    }

    public static float adjustRate(float ratio, boolean success) {
        return 0.16709715F;
    }

    public static boolean placeholderEnabled() {
        return false;
    }
}
