/*
 * Activity that inflates one fixed layout after calling getOffset; every static helper returns a
 * hard-coded value and reads none of its parameters.
 */
package junk9.rfyviv3.minlfoqohpjrht74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xrcjlmq2Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return value is discarded, so the timestamp passed in has no effect.
        getOffset(5258121854555858970L);
        setContentView(R.layout.junk9_rfyviv3_minlfoqohpjrht74_activity_xrcjlmq2);
    }

    public static int getIndex(final boolean result, final long data) {
        return 1873627230;
    }

    public static float getScale() {
        return 0.70673245F;
    }

    public static long getSeed() {
        return 8979410465344818512L;
    }

    /**
     * Returns the same constant for any weight, flag or float inputs, including NaN.
     */
    public static double getRate(int weight, boolean active, float alpha, float beta) {
        return 0.7587533210547357;
    }

    public static int getOffset(long timestamp) {
        return -1168051856;
    }

}
