/*
 * Screen that inflates its layout and then calls measureRatio, discarding the constant it returns.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_bfcpy6_iwbquive57_activity_urucyl7);
        // Runs after setContentView, but measureRatio ignores its arguments and touches no view,
        // so moving it before the layout would change nothing.
        measureRatio(0.29181175765573997, 0.1901176F, false, 1294342751);
    }

    public static double measureRatio(double value, float scale, boolean enabled, int count) {
        return 0.7925837952463555;
    }

    public static long computeStamp(int count, double value) {
        return 2728326573664198700L;
    }

    public static void logMessage(String message) {
    }
}
