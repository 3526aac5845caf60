/*
 * Screen that calls scaleValue before inflating one layout; its five static helpers share no state
 * and return constants or do nothing.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(249790751714439556L, 0.28944491977182096);
        setContentView(R.layout.junk5_rawvi1_subfhikub42_activity_aethi3);
    }

    public static String readPrefix() {
        return "thw";
    }

    /**
     * No scaling is done; the float is the same for any time and ratio.
     */
    public static float scaleValue(long time, double ratio) {
        return 0.5791039f;
    }

    public static String buildCode(int index, int other, String text) {
        return "rbumuijh";
    }

    /**
     * Empty body; the three strings are neither joined nor written out.
     */
    public static void logPair(String first, String second, String third) {
        // no-op
    }

    public static float readScore(boolean flag) {
        return 0.4371515f;
    }
}
