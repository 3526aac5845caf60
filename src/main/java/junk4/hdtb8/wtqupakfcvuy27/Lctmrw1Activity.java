/*
 * An Activity that sets its layout and then calls readDefaultWeight. Each static helper ignores
 * its parameters and returns a fixed constant; logMessage does nothing at all.
 */
package junk4.hdtb8.wtqupakfcvuy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lctmrw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hdtb8_wtqupakfcvuy27_activity_lctmrw1);
        // The returned constant is discarded, so this call leaves the screen and all state
        // unchanged.
        readDefaultWeight();
    }

    public static double scaleRatio(int value) {
        return 0.28277570648233885d;
    }

    public static int computeCode(long seed, int count, double first, 
            double second) {
        return 228857567;
    }

    public static void logMessage(int level, String message, int flags) {
    }

    public static String buildLabel(String prefix, String suffix, int index) {
        return "rxmsu";
    }

    public static double readDefaultWeight() {
        return 0.7422818929483024d;
    }
}
