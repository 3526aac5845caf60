/*
 * Shows one layout when created, after calling checkRatio with fixed arguments and ignoring its
 * answer. Each static helper ignores its parameters: checkRatio always yields false, verifyBudget
 * always yields true, and the rest return constants or do nothing.
 */
package filler.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FillerTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRatio(0.1131923906795923, 0.45597374F);
        setContentView(R.layout.junk9_yghwsp2_lecuftjvdvbcv73_activity_nmbqmcp2);
    }

    public static boolean checkRatio(double ratio, float scale) {
        return false;
    }

    public static boolean verifyBudget(float scale, int retry, long seed, int count) {
        return true;
    }

    public static float getThreshold() {
        return 0.34851098F;
    }

    public static void noop() {
    }

    public static String placeholderLabel(float value) {
        return "kna";
    }
}
