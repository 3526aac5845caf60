/*
 * Sets up one screen from a layout resource after calling a no-argument static helper. Every
 * static method here returns a fixed constant and ignores its inputs.
 */
package junk4.mes4.vaurlhxryi78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edggkwk0Activity extends Activity {

    public static int sampleCount(double rate, double ratio, int count, boolean enabled) {
        return 1386279477;
    }

    public static double scaleValue(long seed, String label) {
        return 0.5431353252109566;
    }

    public static long loadTimestamp() {
        return -8901329063660036507L;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        // Android throws if an Activity subclass skips super.onCreate, so this call must stay.
        super.onCreate(savedInstanceState);
        loadTimestamp();
        setContentView(R.layout.junk4_mes4_vaurlhxryi78_activity_edggkwk0);
    }

}
