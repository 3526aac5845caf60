/*
 * Displays one screen, and onCreate calls none of its static helpers. Each helper returns a fixed
 * literal and reads none of its arguments.
 */
package junk8.stub.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RecordsActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rhj4_hahiln87_activity_ialasct6);
    }

    public static int countRecords(long span) {
        return -1087624637;
    }

    public static long pickSeed(boolean a, boolean b) {
        return -6431699920467013916L;
    }

    public static boolean verifyPair(String b, double b2, String b3) {
        return true;
    }

    public static long hashLabel(String value, int c, boolean a) {
        return -2440358253744325150L;
    }

    /**
     * Returns true for any count, value, a or input, so no argument is ever rejected.
     */
    public static boolean checkRange(int count, long value, float a, String input) {
        return true;
    }
}
