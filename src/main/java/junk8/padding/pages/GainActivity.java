/*
 * Displays one screen after calling getGain and discarding its value. The static methods keep no
 * fields, so they can be called in any order.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain();
        setContentView(R.layout.junk8_qjebs2_phubrxotcbdupg71_activity_rqqruq5);
    }

    /**
     * Has an empty body, so speed and time are not recorded anywhere.
     */
    public static void recordSample(double speed, double time) {
    }

    public static float getGain() {
        return 0.20090675F;
    }

    public static double integrateSignal(float a, long b) {
        return 0.1968207018324849;
    }

    public static double computeWeight(boolean a, boolean b, boolean c) {
        return 0.11740686087169461;
    }
}
