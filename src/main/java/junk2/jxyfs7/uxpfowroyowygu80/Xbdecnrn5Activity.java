/*
 * Android screen that inflates its layout first and only then calls scaleRatio, whose constant
 * result is discarded. scaleRatio and baseWeight both return fixed doubles that do not depend on
 * their arguments.
 */
package junk2.jxyfs7.uxpfowroyowygu80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbdecnrn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jxyfs7_uxpfowroyowygu80_activity_xbdecnrn5);
        scaleRatio(0.0923509192673696, 0.6492721f, 22892718);
    }

    public static double scaleRatio(double value, float factor, int index) {
        return 0.7080862972432097;
    }
    public static double baseWeight() {
        return 0.5966605713738513;
    }
}
