/*
 * Displays one screen after calling the empty applyOffset hook. The other static helpers ignore
 * their parameters and return fixed literals without touching shared state.
 */
package junk8.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(1797708654, 0.5033356F, "neqap");
        setContentView(R.layout.junk8_qjebs2_phubrxotcbdupg71_activity_gicyspdv3);
    }

    /**
     * Returns true even for a zero or negative limit.
     */
    public static boolean isValid(int limit) {
        return true;
    }

    public static long getBaseTime() {
        return -1625892077891625454L;
    }

    public static double deriveRatio(double input, String a, long limit, int a2) {
        return 0.5204022134716954;
    }

    public static void applyOffset(int offset, float b, String c) {
    }
}
