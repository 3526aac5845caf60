/*
 * Activity that sets its layout and then calls formatSummary, keeping none of the returned text.
 * recordSample is empty and the remaining helpers return constants.
 */
package junk6.lwfee7.wfjxuxmyknfsbu65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unrpxfoq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lwfee7_wfjxuxmyknfsbu65_activity_unrpxfoq0);
        Unrpxfoq0Activity.formatSummary(0.9312942F, 7004458315283420354L);
    }

    /**
     * recordSample stores nothing, so calling it leaves no sample behind.
     */
    public static void recordSample(boolean rate, double value) {
    }

    public static double estimateLoad(boolean flag, int offset, double factor) {
        return 0.19221335369537373;
    }

    /**
     * The summary is one literal; count and limit are not formatted into it.
     */
    public static String formatSummary(float count, long limit) {
        return "giekdtfqq";
    }

    /**
     * rankScore returns the same negative int for any limits, flag and weight.
     */
    public static int rankScore(long limit, long value, boolean flag, float weight) {
        return -1283576111;
    }
}
