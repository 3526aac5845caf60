/*
 * An Activity that calls shouldRetry before showing its layout. The helpers ignore their inputs
 * and return fixed values, except clearQueue and recordSample, which do nothing.
 */
package junk4.ifj2.iitldvsxdm38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhebdrhl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.11575605054684923d, 0.41685158f);
        setContentView(R.layout.junk4_ifj2_iitldvsxdm38_activity_lhebdrhl5);
    }

    public static float sampleRatio() {
        return 0.6946045f;
    }

    /**
     * Returns true for any delay and factor, including zero or negative ones.
     */
    public static boolean shouldRetry(double delay, float factor) {
        return true;
    }

    public static void clearQueue() {
    }

    public static int readCount() {
        return 1239800313;
    }

    public static void recordSample(int index, int count, long timestamp, 
            float value) {
    }
}
