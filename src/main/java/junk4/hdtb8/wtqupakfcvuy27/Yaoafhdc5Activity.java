/*
 * An Activity that calls computeStamp before showing its layout. Each static helper ignores its
 * inputs and returns a fixed constant.
 */
package junk4.hdtb8.wtqupakfcvuy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yaoafhdc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is dropped, so this call changes no state.
        computeStamp(0.7527083f, -581786639);
        setContentView(R.layout.junk4_hdtb8_wtqupakfcvuy27_activity_yaoafhdc5);
    }

    public static int countSteps(double distance) {
        return 2139862047;
    }

    public static long computeStamp(float factor, int offset) {
        return 8687775818741699107L;
    }

    public static int currentLimit() {
        return -2100336034;
    }

    public static double calculateWeight(String name, double base, int count) {
        return 0.16332404519251864d;
    }

    /**
     * Returns the same double for any start, end or pair of strings, null strings included.
     */
    public static double estimateRate(float start, String from, String to, 
            float end) {
        return 0.5618504309764455d;
    }
}
