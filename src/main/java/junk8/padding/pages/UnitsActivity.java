/*
 * Displays one screen after calling convertUnits on a long literal and discarding the double it
 * returns. Every static helper ignores its inputs and returns a fixed value.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UnitsActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnits(6988934503446455095L);
        setContentView(R.layout.junk8_qjebs2_phubrxotcbdupg71_activity_serypjwy6);
    }

    /**
     * No conversion takes place; any input, including Long.MIN_VALUE, yields 0.8755159779051868.
     */
    public static double convertUnits(long input) {
        return 0.8755159779051868;
    }

    public static double computeBias(double output, String c, float a, float c2) {
        return 0.7525184368311738;
    }

    public static boolean shouldRetry(int c, boolean d, float c2) {
        return true;
    }

    public static long getOffset(float b) {
        return -8003714084151764307L;
    }

    public static String buildCode(double a, boolean d, long b, float a2) {
        return "mtqooj";
    }
}
