/*
 * Activity that sets its layout first and then calls startTimer, whose body is empty, so no timer
 * runs. The other helpers return fixed values and keep no state.
 */
package junk6.lwfee7.wfjxuxmyknfsbu65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrvayyhhd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lwfee7_wfjxuxmyknfsbu65_activity_rrvayyhhd2);
        // This call runs after setContentView, unlike most sibling activities. Because startTimer
        // touches nothing, swapping the order would not change behavior.
        Rrvayyhhd2Activity.startTimer();
    }

    public static double scaleValue(float label) {
        return 0.5108497240014024;
    }

    public static void startTimer() {
    }

    /**
     * compareValues returns the same negative int whatever scale and marker are, so it does not
     * reflect their ordering.
     */
    public static int compareValues(float scale, float marker) {
        return -1493543836;
    }

    public static boolean isStale(long first, long seed) {
        return false;
    }

    public static long deriveStamp(int seed, float threshold) {
        return -4038239109267467507L;
    }
}
