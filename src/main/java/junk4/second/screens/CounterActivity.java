/*
 * Sets a fixed layout first and then reads a constant counter whose value is dropped. The
 * conversion and parsing helpers return literals without reading their inputs, and clearing the
 * buffer does nothing.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iyew0_qkwnhigqwn93_activity_fuujguslq5);
        getCounter();
    }

    public static float scaleValue(long scaleFactor) {
        return 0.1293652f;
    }

    /**
     * Never parses the argument, so null or malformed text gives the same result.
     */
    public static long parseStamp(String mode) {
        return -3124951042466728837L;
    }

    public static int getCounter() {
        return -1718076655;
    }

    public static long convertRate(double input) {
        return 5775756100174161518L;
    }

    public static void clearBuffer(long threshold) {
    }
}
