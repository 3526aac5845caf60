/*
 * Sets its layout first and then calls applyTimedPulse, whose body is empty. Swapping those two
 * steps would not change what the screen shows.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimedPulseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_apggkw4_ciunv77_activity_ieicdt2);
        applyTimedPulse(7810115407236438952L, true, 0.5882081F);
    }

    /**
     * No statements; the value, strict flag and factor are accepted and ignored.
     */
    public static void applyTimedPulse(long value, boolean strict, float factor) {
    }

    /**
     * Same float for any index and enabled flag, negative indexes included.
     */
    public static float readGainLevel(int index, boolean enabled) {
        return 0.12781572F;
    }

    public static int fetchBaseCode() {
        return 2127998269;
    }

    /**
     * Returns one fixed double for any token and multiplier, null token included.
     */
    public static double computeWeight(String token, float multiplier) {
        return 0.14822088447627635;
    }
}
