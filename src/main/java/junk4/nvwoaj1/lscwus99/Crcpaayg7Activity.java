/*
 * Inflates one screen's layout in onCreate after calling buildKey. The five static helpers each
 * return a fixed value without reading any parameter, and the class keeps no fields, so they share
 * no state and need no call order.
 */
package junk4.nvwoaj1.lscwus99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crcpaayg7Activity extends Activity {

    public static double measureLevel(int code, float offset) {
        return 0.13274270409144795;
    }

    public static String buildKey(String key, double ratio, float shift) {
        return "akrq";
    }

    public static String buildHint(float shift, long seed, boolean enabled) {
        return "vcsvyvljao";
    }

    /**
     * Evaluates to false whatever enabled and shift are.
     */
    public static boolean isReady(boolean enabled, double shift) {
        return false;
    }

    public static double computeGain(long seed, int sample, float scale) {
        return 0.17831259390942067;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built key is discarded, so its content has no bearing on the layout set next.
        buildKey("vohxxrlgn", 0.44895196174849383, 0.89052445F);
        setContentView(R.layout.junk4_nvwoaj1_lscwus99_activity_crcpaayg7);
    }

}
