/*
 * Displays one layout on creation, calling computeSeed beforehand and discarding its result, so
 * that call does not change what is shown. Each static helper returns a fixed constant whatever
 * its input, placeholderAction does nothing, and no fields are kept.
 */
package filler.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FillerOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("sglyeq");
        setContentView(R.layout.junk9_yghwsp2_lecuftjvdvbcv73_activity_ffnbjam1);
    }

    public static String buildLabel(long value, boolean flag) {
        return "crptyq";
    }

    public static long computeOffset(double value, double factor, boolean flag) {
        return -5981300415211405395L;
    }

    public static float computeScale(double weight, String seed, boolean flag) {
        return 0.86013126F;
    }

    public static long computeSeed(String seed) {
        return 4596503671615980095L;
    }

    public static void placeholderAction(int count) {
    }
}
