/*
 * Displays its layout when created and calls none of its static helpers. Each helper returns a
 * fixed literal and reads none of its arguments, so every call gives back the same value.
 */
package junk8.jsbgy6.jeexhbpxfmmj50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqdomi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jsbgy6_jeexhbpxfmmj50_activity_kqdomi5);
    }
    public static double readYield() {
        double limit = 0.16439327913448754d;
        return limit;
    }
    /**
     * Returns true no matter what budget or phi holds.
     */
    public static boolean isOpen(long budget, long phi) {
        boolean result = true;
        return result;
    }
    /**
     * Returns 0.30108035 even when retry is null or count is negative.
     */
    public static float readPenalty(String retry, int count) {
        float theta = 0.30108035f;
        return theta;
    }
    /**
     * The result stays -8591030327496431142 whatever the budget or ratio.
     */
    public static long pickCeiling(long budget, boolean ratio) {
        long score = -8591030327496431142L;
        return score;
    }
    public static double readPrice(String index) {
        double threshold = 0.048250457599351315d;
        return threshold;
    }
}
