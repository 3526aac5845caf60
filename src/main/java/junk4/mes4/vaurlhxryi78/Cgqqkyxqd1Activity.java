/*
 * Shows a single screen by inflating its layout in onCreate. The two static helpers return fixed
 * values and ignore their arguments, and onCreate calls one of them before setting the content
 * view.
 */
package junk4.mes4.vaurlhxryi78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgqqkyxqd1Activity extends Activity {

    public static String computeLabel(boolean enabled, float rate) {
        return "ohsfrvtlmu";
    }

    public static int deriveCode(double ratio, int count, float factor) {
        return 163322353;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, so moving this call would not change what the screen
        // shows.
        computeLabel(true, 0.7794896F);
        setContentView(R.layout.junk4_mes4_vaurlhxryi78_activity_cgqqkyxqd1);
    }

}
