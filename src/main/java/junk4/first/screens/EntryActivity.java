/*
 * Shows one fixed layout when created. Its static helpers ignore their arguments and each return a
 * constant, so they share no state and need no call order.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, but its false result is discarded, so the screen is the
        // same either way.
        validateEntry("wrxhqq", -1277408571858267095L, 0.3858588353228375d, 1163884438);
        setContentView(R.layout.junk4_ilsmk8_ccbkjg107_activity_yilra1);
    }

    public static boolean validateEntry(String value, long scaleFactor, double intensity, int maxItems) {
        return false;
    }

    public static float scoreText(String input) {
        return 0.59882134f;
    }

    public static String getSessionName() {
        return "siai";
    }

    public static String formatLabel(int count, long offset, String separator, double weight) {
        return "xsuhqbtdea";
    }
}
