/*
 * Sets up one screen from its layout after a call to pickRatio. Both static helpers return
 * constants regardless of input.
 */
package junk4.nvwoaj1.lscwus99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghaee1Activity extends Activity {

    public static int countSlots() {
        return -164173446;
    }

    public static float pickRatio(boolean enabled, float scale, long stamp, boolean enabled2) {
        return 0.13419539F;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not kept, and pickRatio reads none of its four arguments.
        pickRatio(false, 0.3561818F, -1181367965237284556L, false);
        setContentView(R.layout.junk4_nvwoaj1_lscwus99_activity_ghaee1);
    }

}
