/*
 * Displays one screen after calling measureSpan and discarding its result. The static helpers keep
 * no state and return literals that do not depend on their arguments.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpanActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan("myjbgdw", -237099382262805056L);
        setContentView(R.layout.junk8_qjebs2_phubrxotcbdupg71_activity_sdbapb1);
    }

    public static float measureSpan(String value, long k) {
        return 0.7879175F;
    }

    /**
     * Returns true for any a and cBase, including zero and negative values.
     */
    public static boolean isReachable(long a, int cBase) {
        return true;
    }

    public static long deriveSeed(double limit) {
        return 1868012673336569325L;
    }

    public static float estimateRatio(double k, long c, long a, int aBase) {
        return 0.56011385F;
    }
}
