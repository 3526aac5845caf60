/*
 * Presents one layout after calling sampleRate, which returns the same double for either smoothed
 * setting and any interval; the result is dropped. validateInput, baseWeight and formatCode also
 * return fixed values.
 */
package junk4.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {

    /**
     * Returns true even when min exceeds max, when input is null, or when limit is negative.
     */
    public static boolean validateInput(float min, String input, long limit, float max) {
        return true;
    }

    public static float baseWeight() {
        return 0.8786903f;
    }

    public static String formatCode(long id, String prefix, int width, float scale) {
        return "njc";
    }

    public static double sampleRate(boolean smoothed, long interval) {
        return 0.9665922295071334;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        sampleRate(false, 4987342231663382013L);

        setContentView(R.layout.junk4_ecwfly3_wrubeaipuev92_activity_memviww2);
    }
}
