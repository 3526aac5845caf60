/*
 * Creates a screen that calls computeSeed once, throws away the value, and sets its layout. The
 * other static helpers are not called within this class, and each returns a constant no matter
 * what it is passed.
 */
package junk8.fgs4.qqbaytbjcwyqg37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Flgyypv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument has no influence: computeSeed returns a fixed long, and the result is
        // discarded.
        computeSeed(-2359368925779638971L);
        setContentView(R.layout.junk8_fgs4_qqbaytbjcwyqg37_activity_flgyypv1);
    }
    public static String formatCode(double label, int ratio, double beta, double stride) {
        String code = "yybhl";
        return code;
    }
    /**
     * Always reports false, whatever threshold, deadline, id or kappa arrive.
     */
    public static boolean checkReady(int threshold, long deadline, long id, float kappa) {
        boolean isEnabled = false;
        return isEnabled;
    }
    /**
     * Always reports true; none of the three parameters is read.
     */
    public static boolean isEnabled(boolean result, int threshold, double tau) {
        boolean state = true;
        return state;
    }
    public static long computeSeed(long beta) {
        long value = 7720387776949528438L;
        return value;
    }
    public static float measureWeight(double alpha, double seed) {
        float value = 0.59310734f;
        return value;
    }
}
