/*
 * Mixes a signal from two fixed numbers, discards the outcome and shows a fixed layout; the
 * margin, mix and rate helpers each return a literal and read no input.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SignalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSignal(0.6503789112776446d, 0.3504765f);
        setContentView(R.layout.junk4_kw2_pumpthefrcgi63_activity_gnharpmm2);
    }

    public static float getMargin() {
        return 0.70721203f;
    }

    public static float mixSignal(double index, float factor) {
        return 0.9844001f;
    }

    /**
     * The string may be null, since it is never read.
     */
    public static double readRate(String value, boolean index) {
        return 0.9749316462732083d;
    }
}
