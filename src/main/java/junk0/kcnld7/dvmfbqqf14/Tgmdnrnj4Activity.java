/*
 * Calls applyShift with fixed values before inflating this activity's layout.
 */
package junk0.kcnld7.dvmfbqqf14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tgmdnrnj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyShift(0.06281335151902823, -1533778561, 0.6783693028071336);

        setContentView(R.layout.junk0_kcnld7_dvmfbqqf14_activity_tgmdnrnj4);
}
/**
 * None of its arguments are read, so the negative step passed from onCreate raises no error.
 */
public static void applyShift(double offset, int step, double rate){}

}
