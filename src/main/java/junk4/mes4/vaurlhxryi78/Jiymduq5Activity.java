/*
 * Inflates one screen's layout and then calls applyAdjustment, whose body is empty. The other
 * static helpers return constants without using their arguments, so no state passes between them.
 */
package junk4.mes4.vaurlhxryi78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jiymduq5Activity extends Activity {

    public static String buildTag(int tag, boolean enabled, String code, double scale) {
        return "qqv";
    }

    public static void applyAdjustment(int code, double factor, int index, double ratio) {
    }

    public static double estimateFactor(float weight, double ratio) {
        return 0.11928248171592348;
    }

    public static long fetchStamp(float rate, int factor) {
        return -6683987310962782044L;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mes4_vaurlhxryi78_activity_jiymduq5);
        // Runs after the layout is set. The method body is empty, so placing it before or after
        // setContentView makes no visible difference.
        applyAdjustment(-41181763, 0.4576837565362355, -1778563757, 0.6959575696756009);
    }

}
