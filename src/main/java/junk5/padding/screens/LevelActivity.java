/*
 * Screen that calls readLevel and then inflates one layout; both static helpers ignore their
 * arguments and return constants.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel(true, "lpmb");
        setContentView(R.layout.junk5_rawvi1_subfhikub42_activity_pbfdwnge0);
    }

    /**
     * Neither time nor text appears in the returned hint.
     */
    public static String buildHint(long time, String text) {
        return "mwhud";
    }

    public static float readLevel(boolean flag, String text) {
        return 0.5192388f;
    }
}
