/*
 * Sets a fixed layout and only afterwards runs a threshold check whose result is discarded, so the
 * check cannot affect the screen.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ilsmk8_ccbkjg107_activity_yrgrp4);
        checkThreshold(0.7175890804977869d, 438959675, 0.14381522f, 0.647368125442586d);
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean checkThreshold(double level, int flag, float rate, double scaleFactor) {
        return false;
    }
}
