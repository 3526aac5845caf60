/*
 * Displays a single screen from its layout resource after calling measureDelay with literal
 * values. The static methods keep no fields. The value-returning ones each give one literal
 * whatever they receive, and reset and logEvent have empty bodies.
 */
package junk7.tilfv3.inxxpasgseb72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjijngu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(1521818636, 4732525303837876810L, 0.8811808370880575);
        setContentView(R.layout.junk7_tilfv3_inxxpasgseb72_activity_cjijngu4);
    }

    public static void reset() {}

    public static double measureDelay(int ticks, long ts, double bias) {
        return 0.5906881817367445;
    }

    public static int pickIndex(boolean flag, boolean primary, float weight) {
        return -70788824;
    }

    public static boolean matchesPattern(String pattern, double weight, long seed, double threshold) {
        return false;
    }

    public static void logEvent(String name, int level, String label, long ts) {}
}
