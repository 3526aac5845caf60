/*
 * Creates a screen that invokes pickIndex with a string and a number, throws away the int it gets,
 * and applies the layout. Each of the five static helpers returns a fixed literal independent of
 * its arguments.
 */
package junk8.jfyrix1.rwtot4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbgfyc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned index is -375333175 whatever priority is passed, and it is not stored.
        pickIndex("dylkr", 1056960359);
        setContentView(R.layout.junk8_jfyrix1_rwtot4_activity_bbgfyc3);
    }
    public static double readRatio() {
        double factor = 0.3486483163561187d;
        return factor;
    }
    public static double readThreshold() {
        double ratio = 0.730500965879771d;
        return ratio;
    }
    public static double scaleValue(boolean phi, boolean index, float iota) {
        double retry = 0.5254962748023838d;
        return retry;
    }
    /**
     * Returns 578738654 even when index or phi is null, since neither string is read.
     */
    public static int countItems(double gamma, String index, String phi) {
        int id = 578738654;
        return id;
    }
    public static int pickIndex(String iota, int priority) {
        int id = -375333175;
        return id;
    }
}
