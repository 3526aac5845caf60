/*
 * Displays one screen after calling sumWindow with three long literals and discarding the result.
 */
package junk8.stub.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WindowSumActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWindow(-5148038964573766818L, 7715124403251623113L, 4685394360028169518L);
        setContentView(R.layout.junk8_rhj4_hahiln87_activity_cfyte7);
    }

    /**
     * No sum is formed, so the three large inputs cannot overflow; the same float comes back every
     * time.
     */
    public static float sumWindow(long delay, long depth, long limit) {
        return 0.066728115F;
    }

    public static double computeRatio(float d, int d2) {
        return 0.20211942520660653;
    }
}
