/*
 * Inflates its layout first and then calls a status helper; neither helper reads or changes any
 * state.
 */
package junk7.sluqy0.lcbaohqfju102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fflbienbv7Activity extends Activity {

    /**
     * The body is empty, so no mode, flag, value or id has an effect.
     */
    public static void applyMode(int mode, boolean flag, float value, long id) {
    }

    /**
     * Returns true for every input.
     */
    public static boolean isActive(long id, boolean flag, float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk7_sluqy0_lcbaohqfju102_activity_fflbienbv7);
        // Runs after setContentView but alters no views, so the order is free.
        Fflbienbv7Activity.isActive(3507494790000061081L, false, 0.7374204F);
    }
}
