/*
 * Activity that calls computeProfileWeight and drops the result before it inflates its layout.
 * Each static helper returns the same constant on every call, whatever it is passed.
 */
package junk5.smr9.mhjrorymrkg24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjyow2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeProfileWeight(0.43087065f);
        setContentView(R.layout.junk5_smr9_mhjrorymrkg24_activity_wjyow2);
    }

    public static float computeProfileWeight(float weight) {
        return 0.79304016f;
    }

    public static boolean isProfileVisible() {
        return false;
    }

    public static String profileTag(double value, boolean enabled) {
        return "cst";
    }

}
