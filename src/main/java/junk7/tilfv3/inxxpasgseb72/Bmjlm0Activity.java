/*
 * Shows one screen from a fixed layout resource and, after inflating it, calls a static helper.
 * Every static method here ignores its arguments and returns a literal, so the class keeps no
 * shared state.
 */
package junk7.tilfv3.inxxpasgseb72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmjlm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tilfv3_inxxpasgseb72_activity_bmjlm0);
        computeSeed(0.11538339f, 0.15553677f);
    }

    public static float readRatio(boolean flag, String label, long stamp) {
        return 0.91568494f;
    }

    public static long computeSeed(float sumA, float sumB) {
        return -5125737900896837827L;
    }

    public static boolean checkValue(long stamp) {
        return true;
    }
}
