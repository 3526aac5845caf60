/*
 * Shows one screen from a layout resource after calling makeKey with literal arguments. makeKey,
 * estimateLoad and verifyEntry each return a single literal and touch no fields, so they give the
 * same results in any order.
 */
package junk7.uvyg6.vrewjjivnsn79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phsrchb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(false, 0.07457506244778955);
        setContentView(R.layout.junk7_uvyg6_vrewjjivnsn79_activity_phsrchb2);
    }

    public static String makeKey(boolean flag, double seed) {
        return "qaijxh";
    }

    public static float estimateLoad(double base, double load, long seed) {
        return 0.7978297f;
    }

    public static boolean verifyEntry(long size, String token, double ratio, boolean flag) {
        return true;
    }
}
