/*
 * Shows one screen from a layout resource after calling pickLevel. Both static helpers return a
 * single literal whatever they receive, so the boolean flags and double inputs have no effect on
 * their results.
 */
package junk7.uvyg6.vrewjjivnsn79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tlkrgllkm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickLevel(false, true, 0.9495573403001653);
        setContentView(R.layout.junk7_uvyg6_vrewjjivnsn79_activity_tlkrgllkm0);
    }

    public static double computeTilt(double base, boolean fallback, double offset) {
        return 0.8543507782630133;
    }

    public static int pickLevel(boolean seed, boolean flag, double ratio) {
        return -1086901323;
    }
}
