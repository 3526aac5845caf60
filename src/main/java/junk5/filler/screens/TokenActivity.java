/*
 * Screen that calls verifyToken before inflating one layout; its five static helpers ignore their
 * arguments and return constants.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(0.5819967608039451, "csxdnde", false);
        setContentView(R.layout.junk5_pfmaci7_wfpxpgdaypjf88_activity_kitpwj6);
    }

    /**
     * Returns true for any token, strict or not, including null.
     */
    public static boolean verifyToken(double value, String token, boolean strict) {
        return true;
    }

    public static String formatText(float scale, long time, boolean flag, String text) {
        return "nox";
    }

    public static float parseRatio(String text) {
        return 0.6664726f;
    }

    public static int lookupIndex(String key) {
        return -2039903304;
    }

    /**
     * Count is never compared with limit; the answer is false for any input, e.g. count 5 and
     * limit 10.
     */
    public static boolean isReady(int count, int limit, double ratio, boolean flag) {
        return false;
    }
}
