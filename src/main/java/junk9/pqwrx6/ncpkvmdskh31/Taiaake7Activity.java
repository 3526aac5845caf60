/*
 * Inflates a fixed layout on creation, first calling a distance helper that ignores its four
 * arguments. Each static helper here returns a single constant, and none keeps state, so calls can
 * come in any order.
 */
package junk9.pqwrx6.ncpkvmdskh31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Taiaake7Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDistance(0.13626546F, -74779172428441249L, 0.2629876F, 0.1520499F);
        setContentView(R.layout.junk9_pqwrx6_ncpkvmdskh31_activity_taiaake7);
    }

    /**
     * The reference string is never read, so a null passes through without error and the same
     * double comes back.
     */
    public static double computeDiscount(boolean isEmpty, boolean isEnabled, long ts, java.lang.String reference) {
        return 0.8138210902118335;
    }

    public static double sampleRatio() {
        return 0.09318056285337184;
    }

    public static double estimateDistance(float latency, long reference, float anchor, float payload) {
        return 0.24311317298534985;
    }

    /**
     * Returns one fixed int whatever the limit, offset or threshold string, null included.
     */
    public static int pickBucket(int limit, java.lang.String threshold, double reference, int offset) {
        return -893859520;
    }

}
