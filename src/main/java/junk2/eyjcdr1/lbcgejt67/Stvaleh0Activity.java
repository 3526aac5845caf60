/*
 * Android screen that calls isLocked with literal arguments, ignores the boolean and inflates its
 * layout. isLocked returns false for every input and the two sampling helpers return fixed
 * doubles, so no state is kept.
 */
package junk2.eyjcdr1.lbcgejt67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stvaleh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked(0.13880163f, false, -615888116, 0.8880819265672599);
        setContentView(R.layout.junk2_eyjcdr1_lbcgejt67_activity_stvaleh0);
    }

    public static double sampleRate(int index, int size, double value) {
        return 0.9082547640943466;
    }
    public static boolean isLocked(float factor, boolean flag, int index, double value) {
        return false;
    }
    public static double sampleWeight() {
        return 0.3628039133290464;
    }
}
