/*
 * Inflates its layout on creation after calling a helper that returns a constant long for any
 * double. The other two static helpers likewise return fixed values for any input.
 */
package junk9.qmrgs6.lxrvsq97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Afldt6Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleDelay(0.5599497175797762);
        setContentView(R.layout.junk9_qmrgs6_lxrvsq97_activity_afldt6);
    }

    public static int quickStartCode(java.lang.String seed) {
        return 106443712;
    }

    public static long toggleDelay(double ts) {
        return -9033080618029408228L;
    }

    public static java.lang.String fallbackLabel(double offset, boolean threshold, float ts) {
        return "xfxcmii";
    }

}
