/*
 * Sets its layout first and then calls baseline. All four static methods return literals and take
 * nothing from their parameters or from fields. scoreSample, maxRetries and pickRetry therefore
 * give the same value on every call, null text included.
 */
package junk8.dxvg3.ejqwclpncgaiap25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Verpidcle2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dxvg3_ejqwclpncgaiap25_activity_verpidcle2);
        baseline();
    }

    public static float scoreSample(boolean flag, String text, double weight, String label) {
        return 0.025775492f;
    }

    public static double baseline() {
        return 0.3260841053775372;
    }

    public static int maxRetries() {
        return 1186066540;
    }

    public static int pickRetry(long delta, long range, int ceiling, long budget) {
        return -1139736354;
    }
}
