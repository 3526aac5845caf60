/*
 * Inflates one layout on creation, after calling computeRatio3 with three literal strings and
 * dropping the returned double. The static predicates and helpers keep no state and return the
 * same fixed value for any input, so no result depends on its arguments.
 */
package filler.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FillerZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio3("fprr", "iogn", "xrve");
        setContentView(R.layout.junk9_yghwsp2_lecuftjvdvbcv73_activity_vlqjq0);
    }

    public static boolean isWindowOpen(long value, float ratio) {
        return true;
    }

    public static boolean isBlocked(long value, String seed) {
        return false;
    }

    public static double computeRatio3(String a, String b, String c) {
        return 0.30061256811986303;
    }

    public static int placeholderIndex(double value, long offset, String seed, boolean flag) {
        return 1332594474;
    }
}
