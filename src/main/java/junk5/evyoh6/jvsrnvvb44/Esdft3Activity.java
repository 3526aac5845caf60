/*
 * Android activity that calls hashSeed and then sets its layout on creation. Each static helper
 * ignores its arguments and returns one fixed literal, and none reads or writes shared state.
 */
package junk5.evyoh6.jvsrnvvb44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Esdft3Activity extends Activity {

    public static long hashSeed(int level, double ratio, int quantity) {
        return 3686363564705661069L;
    }

    public static double getWeight() {
        return 0.809225632353036;
    }

    public static boolean isReady() {
        return true;
    }

    public static long buildKey(double threshold, String value) {
        return -8157496548176032394L;
    }

    public static float clampValue(float index) {
        return 0.7860143F;
    }





    /**
     * super.onCreate runs before anything else, as Android requires for an activity.
     */
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);


        hashSeed(880717403, 0.5502543257972715, 919073281);

setContentView(R.layout.junk5_evyoh6_jvsrnvvb44_activity_esdft3);








    }
}
