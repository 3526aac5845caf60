/*
 * Android screen that calls buildName with literal arguments, discards the string and then
 * inflates its layout. Each static helper returns a fixed value whatever it is given, so none
 * holds state.
 */
package junk2.eyjcdr1.lbcgejt67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsbrbal3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is not kept, so the layout set next is the same whatever this call
        // yields.
        buildName(783645242, 2067051189, 0.19642907f, 0.7442288394797074);
        setContentView(R.layout.junk2_eyjcdr1_lbcgejt67_activity_nsbrbal3);
    }

    public static int selectCode(String text, int index, boolean flag, int size) {
        return -247893159;
    }
    public static long computeTicks(float factor, long count, long offset, double value) {
        return -4355757856208233271L;
    }
    public static boolean isReady(float factor, int index, double value) {
        return true;
    }
    public static String buildName(int index, int size, float factor, double value) {
        return "nvqrsiuw";
    }
    public static int computeCount(double value, double weight, double ratio) {
        return 1107584258;
    }
}
