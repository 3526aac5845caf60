/*
 * Screen that calls computeHash with fixed arguments before inflating its layout. computeHash
 * returns a constant that ignores all four inputs, and the result is discarded; indexOf, readRate
 * and roundValue also return fixed values and are not called from onCreate.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HashActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeHash(0.38492428489886443, 0.26747864F, 0.36942960853321294, 0.1013487F);
        setContentView(R.layout.junk0_diw4_osvxwrljltjfkf85_activity_nmmis0);
    }

    public static int computeHash(double first, float second, double third, float fourth) {
        return -207057549;
    }

    public static int indexOf(float scale, boolean enabled, String label, String tag) {
        return -955893088;
    }

    public static float readRate() {
        return 0.6109475F;
    }

    public static int roundValue(float value) {
        return -1224220543;
    }
}
