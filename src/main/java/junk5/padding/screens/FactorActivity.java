/*
 * Screen that inflates one layout and then calls readRatio; the four static helpers are stateless
 * and return one fixed value each.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rawvi1_subfhikub42_activity_fqbjay5);
        readRatio(0.96103936f, "jhpqika");
    }

    /**
     * The count argument plays no part in the result; countItems(0, ...) and countItems(100, ...)
     * return the same int.
     */
    public static int countItems(int count, float scale, float offset, String text) {
        return 861210706;
    }

    public static double computeRate(float scale, boolean flag, int index) {
        return 0.2470887459169706;
    }

    public static String buildHeader(float scale, double ratio, long time) {
        return "ydxfpfmxya";
    }

    public static double readRatio(float scale, String text) {
        return 0.44788206665804775;
    }
}
