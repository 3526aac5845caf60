/*
 * Android screen that calls buildLabel before inflating one layout; the five static helpers share
 * no state and each returns a constant or does nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.18402161228949443, "eav", "pbe");
        setContentView(R.layout.junk5_pfmaci7_wfpxpgdaypjf88_activity_fvjgg1);
    }

    /**
     * Returns false whether flag is true or false.
     */
    public static boolean checkEnabled(boolean flag) {
        return false;
    }

    public static boolean isActive() {
        return false;
    }

    public static void applyScale(int index, double ratio, float scale, double offset) {
        // no-op
    }

    /**
     * Prefix and suffix are not joined or read; the same string comes back for any ratio.
     */
    public static String buildLabel(double ratio, String prefix, String suffix) {
        return "tnuaonllx";
    }

    public static int computeCode(boolean flag) {
        return -62585848;
    }
}
