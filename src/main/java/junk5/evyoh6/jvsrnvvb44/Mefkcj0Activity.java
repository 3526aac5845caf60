/*
 * Android activity that calls scoreBoost and then sets its layout when created. Each static helper
 * is stateless: adjustVolume does nothing, and the rest return fixed literals whatever they are
 * passed.
 */
package junk5.evyoh6.jvsrnvvb44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mefkcj0Activity extends Activity {

    public static void adjustVolume(int total, float duration) {}

    public static String defaultTag() {
        return "qvfafmw";
    }

    public static float scoreBoost(float input, long duration, int count, float text) {
        return 0.57842314F;
    }

    public static double measureDelay(boolean enabled) {
        return 0.029064171189785104;
    }

    public static int countItems(long offset, boolean enabled) {
        return 180248343;
    }





    @Override public void onCreate(Bundle b) {
        super.onCreate(b);


        // scoreBoost ignores all four arguments and returns the same float, so the values passed
        // here have no effect.
        scoreBoost(0.21596324F, 7351882316242054480L, 1158901730, 0.8965263F);

setContentView(R.layout.junk5_evyoh6_jvsrnvvb44_activity_mefkcj0);









    }
}
