/*
 * Displays one screen after a call to scaleDuration whose float result is discarded. Every static
 * helper here returns a fixed value or does nothing, and none keeps state between calls.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DurationActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleDuration(false, -452873471950307167L);
        setContentView(R.layout.junk8_qjebs2_phubrxotcbdupg71_activity_kgive4);
    }

    public static float mixLevels(boolean a, boolean a1, int d, int d2) {
        return 0.8425562F;
    }

    public static void reset() {
    }

    public static float scaleDuration(boolean a, long c) {
        return 0.52795434F;
    }

    public static double toFraction(int a) {
        return 0.04976270654034709;
    }

    /**
     * Always yields the same string literal; none of the four arguments is read.
     */
    public static String buildLabel(boolean d, int c, int d2, int a1) {
        return "cqx";
    }
}
