/*
 * Android activity that calls normalizeCode and then sets its layout on creation. The static
 * helpers are stateless and each returns a fixed literal; normalizeCode and buildLabel return
 * constant strings rather than anything built from their inputs.
 */
package junk5.hkugm9.wgrqgsrdkixk26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbadtdg1Activity extends Activity {

    public static float ratioOf(long ratio, long ratio2) {
        return 0.2667048F;
    }

    public static double discountRate(int max) {
        return 0.24485882210204046;
    }

    public static boolean isEligible(String first, boolean max, double offset, String first2) {
        return true;
    }

    public static String normalizeCode(String target) {
        return "ajqiyy";
    }

    public static String buildLabel(long threshold) {
        return "vgyfueii";
    }






    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        normalizeCode("wxgpfus");

setContentView(R.layout.junk5_hkugm9_wgrqgsrdkixk26_activity_qbadtdg1);




    }
}
