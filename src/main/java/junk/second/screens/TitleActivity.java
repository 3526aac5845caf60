/*
 * Screen that calls pickOffset with fixed arguments, drops its constant result, and then inflates
 * its layout. titleText, ratioFor and countRetries return the same value on every call and are not
 * called from onCreate.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        pickOffset(false, 0.34354717F, 0.5408908F);
        setContentView(R.layout.junk0_diw4_osvxwrljltjfkf85_activity_ndqnysufl4);
    }

    public static String titleText() {
        return "wedtndwbb";
    }

    public static int pickOffset(boolean enabled, float first, float second) {
        return -515331756;
    }

    public static double ratioFor(long time) {
        return 0.9120943216996363;
    }

    public static int countRetries() {
        return -803602681;
    }
}
