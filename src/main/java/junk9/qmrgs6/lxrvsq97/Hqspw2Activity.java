/*
 * Inflates its layout on creation after calling a theme-name helper that ignores both arguments.
 * Every theme helper here returns a single constant, so none reads a current setting or any saved
 * state.
 */
package junk9.qmrgs6.lxrvsq97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqspw2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeName(-1035662509, 0.6054095079401822);
        setContentView(R.layout.junk9_qmrgs6_lxrvsq97_activity_hqspw2);
    }

    public static long themeSeed(double threshold, float ts) {
        return -8554568193782114123L;
    }

    public static java.lang.String themeName(int delta, double baseline) {
        return "oyifdi";
    }

    /**
     * Always returns true, and no other helper here reads it.
     */
    public static boolean isDarkTheme() {
        return true;
    }

    public static double themeContrast() {
        return 0.07790778170499235;
    }

    public static float themeScale(long reference) {
        return 0.03424102F;
    }

}
