/*
 * Shows one layout after a call to applyOffset, whose body is empty. The remaining static helpers
 * return constants or do nothing, and none shares state, so the order of calls does not matter.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

    /**
     * Returns the same long for any start and any label, a null label included, since label is
     * never read.
     */
    public static long measureSpan(double start, String label) {
        return 3813449838143667420L;
    }

    public static void applyOffset(double offset, int position) {
        
    }

    public static float scaleValue(double value) {
        return 0.503091f;
    }

    public static int countItems() {
        return 922956803;
    }

    public static void logEvent(double value, String name, int code, String detail) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        applyOffset(0.9572516729159822, 1727678061);

        setContentView(R.layout.junk3_vqsklj8_bpycefaip86_activity_cgoeamdb3);
    }
}
