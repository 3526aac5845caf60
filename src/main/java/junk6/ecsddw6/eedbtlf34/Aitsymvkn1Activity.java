/*
 * Activity that, on creation, calls one static helper and then inflates its layout. Every static
 * method here ignores its arguments and either returns a fixed literal or does nothing, so no call
 * depends on another or on shared state.
 */
package junk6.ecsddw6.eedbtlf34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aitsymvkn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeRatio returns the same double for any seed, and the result is not kept, so this
        // call does not affect what the screen shows.
        Aitsymvkn1Activity.computeRatio(-6558336685981365895L);
        setContentView(R.layout.junk6_ecsddw6_eedbtlf34_activity_aitsymvkn1);
    }

    public static boolean isEnabled(boolean value) {
        return false;
    }

    /**
     * computeStamp gives the same long whatever seed, count or offset it receives, so no range or
     * overflow cases arise.
     */
    public static long computeStamp(long seed, int count, int offset) {
        return 4449749266818323760L;
    }

    public static double computeRatio(long seed) {
        return 0.12568599035696482;
    }

    public static String describeValue(int count, float bias) {
        return "coexwhgdf";
    }

    public static void applyFlags(boolean flag, int count) {
    }
}
