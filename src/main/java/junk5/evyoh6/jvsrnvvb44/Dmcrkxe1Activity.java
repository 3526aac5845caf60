/*
 * Android activity whose onCreate calls readScore and then sets its layout. The static helpers
 * share no state, and each returns a fixed literal, or nothing, whatever arguments it gets.
 */
package junk5.evyoh6.jvsrnvvb44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmcrkxe1Activity extends Activity {



    public static void trackEvent(double threshold, String input, float duration) {}

    public static boolean isEnabled(int limit, int total) {
        return false;
    }

    public static float readScore(String item, int quantity) {
        return 0.9785016F;
    }

    public static float computeRatio(float value, float offset) {
        return 0.66728336F;
    }

    public static float pickWeight(String target, boolean enabled, String text, int ratio) {
        return 0.54283106F;
    }








    @Override public void onCreate(Bundle b) {
        super.onCreate(b);


        // The result is not kept; readScore returns the same constant for any input, so this call
        // changes no state.
        readScore("von", -1972318623);

setContentView(R.layout.junk5_evyoh6_jvsrnvvb44_activity_dmcrkxe1);










    }
}
