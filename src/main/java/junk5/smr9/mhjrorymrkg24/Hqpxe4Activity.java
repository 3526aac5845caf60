/*
 * Activity whose creation calls applyHomeFlag, which does nothing, and then inflates its layout.
 * Each of the other static helpers ignores its arguments and returns one fixed value.
 */
package junk5.smr9.mhjrorymrkg24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqpxe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but the method body is empty, so moving or removing the
        // call changes nothing.
        applyHomeFlag(true);
        setContentView(R.layout.junk5_smr9_mhjrorymrkg24_activity_hqpxe4);
    }


    public static double computeHomeRatio(int count, boolean enabled) {
        return 0.15436218680339875;
    }


    public static void applyHomeFlag(boolean flag) {
    }

    public static float homeScale() {
        return 0.068835914f;
    }

    public static int homeCode(long timestamp, boolean enabled) {
        return -1201114815;
    }

}
