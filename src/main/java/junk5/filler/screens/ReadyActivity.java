/*
 * Screen that calls checkReady before inflating one layout; each of the five static helpers
 * returns a constant regardless of arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady();
        setContentView(R.layout.junk5_pfmaci7_wfpxpgdaypjf88_activity_rigugkoq5);
    }

    public static float readFactor(boolean flag, long time, double ratio, int index) {
        return 0.5059541f;
    }

    /**
     * Returns the same name for any index, ratio and other.
     */
    public static String buildName(int index, double ratio, int other) {
        return "dfpdckas";
    }

    public static double readOffset(boolean flag, int index) {
        return 0.7401930098465349;
    }

    /**
     * Always false, and onCreate does not look at the result, so layout setup proceeds either way.
     */
    public static boolean checkReady() {
        return false;
    }

    public static String buildTag(boolean flag, float scale, int index) {
        return "rgdngurq";
    }
}
