/*
 * Activity that calls adjustRange, an empty method, before inflating its layout. The other static
 * methods each return one literal no matter their arguments, and none of them reads or writes
 * fields.
 */
package junk6.ecsddw6.eedbtlf34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxeacvwi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pxeacvwi0Activity.adjustRange(0.5177632219646884, 0.5265179211815916, 660807615);
        setContentView(R.layout.junk6_ecsddw6_eedbtlf34_activity_pxeacvwi0);
    }

    public static float chooseRatio(boolean first, String second) {
        return 0.8377005F;
    }

    /**
     * buildLabel returns the same string for every scale, ratio and bias.
     */
    public static String buildLabel(float scale, float ratio, float bias) {
        return "owfqfwuhie";
    }

    /**
     * deriveKey produces the same negative long for any first and second.
     */
    public static long deriveKey(int first, float second) {
        return -6904958030916320369L;
    }

    public static void setThreshold(double limit) {
    }

    public static void adjustRange(double first, double second, int count) {
    }
}
