/*
 * Computes a gain estimate before setting a fixed layout, but the result is discarded. Each static
 * helper returns one literal, so gain, average weight and readiness do not depend on their
 * arguments.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateGain(0.2549043297154374d, false);
        setContentView(R.layout.junk4_iyew0_qkwnhigqwn93_activity_ikvqrwpsy6);
    }

    public static double averageWeight(String template, boolean flag, long intensity, long threshold) {
        return 0.44254827085689386d;
    }

    public static float estimateGain(double scaleFactor, boolean label) {
        return 0.7702844f;
    }

    /**
     * Returns true for any id.
     */
    public static boolean isReady(long id) {
        return true;
    }
}
