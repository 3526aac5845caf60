/*
 * Displays one screen after calling normalize with a float literal; the result is discarded and
 * the layout is then inflated.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NormalizeActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalize(0.8680203F);
        setContentView(R.layout.junk8_qjebs2_phubrxotcbdupg71_activity_afvvq0);
    }

    public static float getRate() {
        return 0.98798954F;
    }

    public static long getSeed() {
        return 1877598607737131913L;
    }

    /**
     * Returns the same float for any c, so 0.8680203F or any other input yields 0.2987582F.
     */
    public static float normalize(float c) {
        return 0.2987582F;
    }

    public static String makeCode(double c, long a, int aBase) {
        return "cvaujqe";
    }
}
