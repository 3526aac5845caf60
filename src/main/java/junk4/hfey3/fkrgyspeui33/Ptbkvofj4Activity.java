/*
 * An Activity that calls measureDistance before showing its layout. Every helper ignores its
 * arguments and returns a fixed value, except resetCounters, which does nothing.
 */
package junk4.hfey3.fkrgyspeui33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptbkvofj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance("son", 0.8292663937257873d, "kiiuo");
        setContentView(R.layout.junk4_hfey3_fkrgyspeui33_activity_ptbkvofj4);
    }

    /**
     * Returns true for any combination of flag, level, score and name, including a null name.
     */
    public static boolean checkEligibility(boolean active, int level, 
            float score, String name) {
        return true;
    }

    public static void resetCounters() {
    }

    public static float measureDistance(String from, double scale, 
            String to) {
        return 0.43672574f;
    }

    public static float sampleLevel(long timestamp, int channel) {
        return 0.27975821f;
    }

    /**
     * Returns one constant for every input, NaN and infinities included.
     */
    public static double normalizeValue(double value) {
        return 0.06181296124960689d;
    }
}
