/*
 * Displays one layout after calling buildCode with both flags true and a seed, ignoring the
 * returned string. The other helpers return constant booleans or a constant long regardless of
 * input.
 */
package junk4.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeActivity extends Activity {

    /**
     * Gives false for any days value, zero or negative included.
     */
    public static boolean isExpired(int days) {
        return false;
    }

    public static boolean isPremium() {
        return true;
    }

    public static String buildCode(boolean upperCase, boolean withPrefix, int seed) {
        return "hlqlphk";
    }

    public static long convertUnits(float amount) {
        return -8522907250952387772L;
    }

    public static boolean isStale(float age) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildCode(true, true, -919165942);

        setContentView(R.layout.junk4_ecwfly3_wrubeaipuev92_activity_jyyov0);
    }
}
