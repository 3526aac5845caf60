/*
 * Android screen whose onCreate only calls super.onCreate and inflates its layout, so none of the
 * helpers below runs during creation. The helpers hold no state: resetState has an empty body and
 * every other one returns a fixed constant for any input.
 */
package junk2.eyjcdr1.lbcgejt67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxeimo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_eyjcdr1_lbcgejt67_activity_nxeimo8);
    }

    public static double halfValue(double value) {
        return 0.9087966150365189;
    }
    public static long scaleTime(float factor, double value) {
        return 1099233779313753555L;
    }
    public static int pickIndex(int index, int size, float factor, String text) {
        return -405955863;
    }
    public static void resetState(long count, int index, long offset, double value) {
    }
    public static int defaultCount() {
        return 336662849;
    }
}
