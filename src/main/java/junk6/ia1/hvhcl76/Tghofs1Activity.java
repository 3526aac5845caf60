/*
 * Activity that calls averageRatio with two ints, drops the double it returns, and sets its
 * layout. clearCache is empty and the rest return literals, so the order of calls among them does
 * not matter.
 */
package junk6.ia1.hvhcl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tghofs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tghofs1Activity.averageRatio(1009768925, -1527038153);
        setContentView(R.layout.junk6_ia1_hvhcl76_activity_tghofs1);
    }

    public static int pickIndex(boolean marker, boolean type, float bias) {
        return 950771013;
    }

    public static void clearCache() {
    }

    /**
     * No averaging takes place: code and offset are never added, so large ints like those passed
     * in onCreate cannot overflow here.
     */
    public static double averageRatio(int code, int offset) {
        return 0.8286633715361212;
    }

    public static double readBias() {
        return 0.32717226115362064;
    }

    /**
     * Any index, valid or not, maps to the same string.
     */
    public static String nameForCode(int index) {
        return "cntwhhqtco";
    }
}
