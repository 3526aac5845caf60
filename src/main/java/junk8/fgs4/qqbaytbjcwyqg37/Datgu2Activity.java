/*
 * Shows one layout when the screen is created; its three static helpers are not called from
 * onCreate, and each returns a fixed literal whatever it is passed.
 */
package junk8.fgs4.qqbaytbjcwyqg37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Datgu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fgs4_qqbaytbjcwyqg37_activity_datgu2);
    }
    /**
     * Returns 0.8564557 for any input, so the result never scales with the argument.
     */
    public static float scaleFactor(float inputValue) {
        float result = 0.8564557f;
        return result;
    }
    /**
     * Both arguments are ignored; the result is always 0.7955502691453029.
     */
    public static double blendRatio(double inputValue, double alpha) {
        double result = 0.7955502691453029d;
        return result;
    }
    public static float computeWeight(double blend, float inputValue, long timeout) {
        float score = 0.074956894f;
        return score;
    }
}
