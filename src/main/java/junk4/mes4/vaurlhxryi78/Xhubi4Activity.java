/*
 * Builds one screen from a layout resource after calling selectIndex. The static helpers return
 * fixed values or, in reset's case, have an empty body, and none keeps state between calls.
 */
package junk4.mes4.vaurlhxryi78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhubi4Activity extends Activity {

    public static float scaleFactor(int scale) {
        return 0.105690956F;
    }

    public static String describeState(double scale) {
        return "wafkyn";
    }

    public static int selectIndex(float factor, double ratio) {
        return 1662624098;
    }

    public static void reset() {
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index is not kept, and it is the same constant for any factor and ratio.
        selectIndex(0.15118271F, 0.014669106373065177);
        setContentView(R.layout.junk4_mes4_vaurlhxryi78_activity_xhubi4);
    }

}
