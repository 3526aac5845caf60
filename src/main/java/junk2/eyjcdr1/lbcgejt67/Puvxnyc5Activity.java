/*
 * Android screen that calls computeOffset with literal inputs, drops the long result and then sets
 * its layout. The static helpers share no state: logEvent has an empty body, isDisabled always
 * answers false and the rest return constants.
 */
package junk2.eyjcdr1.lbcgejt67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Puvxnyc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.16956043644542784, 0.35922134f);
        setContentView(R.layout.junk2_eyjcdr1_lbcgejt67_activity_puvxnyc5);
    }

    public static void logEvent(double value, String text) {
    }
    public static long computeOffset(double value, float factor) {
        return -5687789869050123648L;
    }
    public static boolean isDisabled() {
        return false;
    }
    public static double baseLevel() {
        return 0.8461395550529162;
    }
    public static String tagFor(float factor, int index) {
        return "lntksylloo";
    }
}
