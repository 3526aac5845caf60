/*
 * Inflates a single layout in onCreate and does nothing else. Its static helpers take no part in
 * that path: the void ones have empty bodies and the others return fixed constants whatever their
 * arguments.
 */
package filler.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FillerThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yghwsp2_lecuftjvdvbcv73_activity_asbvyyn3);
    }

    public static void placeholderNoop() {
    }

    public static void placeholderRatio(boolean flag, double ratio) {
    }

    public static double getPlaceholderScale() {
        return 0.40441292219281233;
    }

    public static int placeholderCode(int code) {
        return -1394000643;
    }

    public static float placeholderValue(long value) {
        return 0.2479425F;
    }
}
