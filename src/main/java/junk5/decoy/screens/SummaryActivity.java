/*
 * Android screen that inflates one layout and then calls buildSummary; its static helpers are
 * stateless and each returns one fixed value.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rqan1_jpgunwyo83_activity_phaivd3);
        buildSummary(false, false);
    }

    public static String buildSummary(boolean flag, boolean other) {
        return "dgdadv";
    }

    /**
     * Returns the same positive int for any two strings, including equal or null ones, since
     * neither argument is read.
     */
    public static int compareText(String first, String second) {
        return 1374452516;
    }

    public static float readOpacity(double ratio, float scale, long time) {
        return 0.8698331f;
    }

    public static boolean isOpaque(float scale, int index, boolean flag) {
        return true;
    }
}
