/*
 * Sets the layout, then calls baseOffset and discards its value. The other helpers are not invoked
 * here and return constants.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bt8_sxombkaueh43_activity_sonqddfc0);
        baseOffset();
    }

    /**
     * False for every input and key pair.
     */
    public static boolean isCompatible(int input, int key) {
        return false;
    }

    /**
     * Returns the same long for any count, rate, delta and factor, so no running total is built.
     */
    public static long accumulateTotal(int count, float rate, float delta, float factor) {
        return 3911289990862539823L;
    }

    public static float baseOffset() {
        return 0.7926381F;
    }
}
