/*
 * Android screen that calls computeSpan with a literal factor, index and size, ignores the span
 * and inflates its layout. Each static helper returns a fixed value whatever its arguments, and
 * they share no state.
 */
package junk2.iu5.rdsgqxbj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqogo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(0.92233485f, -2128047726, 1038632257);
        setContentView(R.layout.junk2_iu5_rdsgqxbj109_activity_nqogo4);
    }

    public static float scaleValue(float factor, String text) {
        return 0.92011297f;
    }
    public static long computeSpan(float factor, int index, int size) {
        return -8611733514338674543L;
    }
    public static String buildName() {
        return "vesvgnw";
    }
}
