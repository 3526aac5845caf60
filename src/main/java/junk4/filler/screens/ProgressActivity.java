/*
 * Shows one layout after calling trackProgress, an empty method, with a fraction, a speed and an
 * elapsed time. The other static helpers return constants. None of them keeps state, so calling
 * any of them before or after setContentView has no effect on the screen.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProgressActivity extends Activity {

    public static boolean isBalanced(int left, boolean strict, boolean rounded, int right) {
        return true;
    }

    public static void trackProgress(double fraction, float speed, long elapsed) {
        
    }

    public static double computeRate(float amount, float duration, int steps, String unit) {
        return 0.6691114097381027;
    }

    /**
     * Returns the same long for any hours, minutes, zone or daylight flag.
     */
    public static long timeOffset(int hours, String zone, boolean daylight, int minutes) {
        return 630159383181782575L;
    }

    public static int lookupSize() {
        return 511590850;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        trackProgress(0.42015132501758923, 0.5762402f, 8002414459366132319L);

        setContentView(R.layout.junk4_dr8_hlxkyugxqf36_activity_qqocyofg1);
    }
}
