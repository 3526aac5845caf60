/*
 * Android screen that inflates one layout, then calls readCount and drops its fixed int result.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pfmaci7_wfpxpgdaypjf88_activity_xqnmy3);
        readCount();
    }

    public static int readCount() {
        return -87225013;
    }

    /**
     * Returns false for any input; text is never read, so null is accepted.
     */
    public static boolean isMatch(String text, int index, boolean flag) {
        return false;
    }
}
