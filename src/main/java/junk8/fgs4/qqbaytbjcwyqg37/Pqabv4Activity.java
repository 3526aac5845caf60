/*
 * When created, this screen sets its layout and then calls applyAdjustment, whose body is empty,
 * so the call changes no state.
 */
package junk8.fgs4.qqbaytbjcwyqg37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqabv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fgs4_qqbaytbjcwyqg37_activity_pqabv4);
        applyAdjustment(0.3289106527484754d, 0.8250867827663472d, 7580385394987097967L, 0.33998245f);
    }
    /**
     * All four parameters are ignored; the measure returned is always 0.016427696.
     */
    public static float readOffset(float value, long gamma, boolean isStable, boolean kappa) {
        float measure = 0.016427696f;
        return measure;
    }
    public static void applyAdjustment(double level, double kappa, long flag, float result) {
    }
    /**
     * Does nothing with the state flag or the text it receives.
     */
    public static void logEvent(boolean state, String delta) {
    }
}
