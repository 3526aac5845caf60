/*
 * On creation, calls fetchLimit and discards the long it returns before inflating the layout. The
 * remaining helpers are static and return fixed values.
 */
package junk8.fgs4.qqbaytbjcwyqg37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbehylgw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLimit();
        setContentView(R.layout.junk8_fgs4_qqbaytbjcwyqg37_activity_wbehylgw5);
    }
    /**
     * Takes no input and returns the same long every time, so repeated calls always agree.
     */
    public static long fetchLimit() {
        long timestamp = 1140947541108969542L;
        return timestamp;
    }
    /**
     * Tag, label, delta and start are all ignored; null strings are accepted because nothing reads
     * them.
     */
    public static double measureRate(String tag, float delta, String label, long start) {
        double blend = 0.6266204590914535d;
        return blend;
    }
    public static boolean isReady(long startDate) {
        boolean status = true;
        return status;
    }
}
