/*
 * Android activity that calls rateFor and then sets its layout on creation. Each static helper
 * returns a fixed literal whatever its arguments, so pickToken yields the same long for every
 * input.
 */
package junk5.hvvvkl2.eyqroteylps96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Goptj5Activity extends Activity {

    public static double rateFor(boolean ready, String name) {
        return 0.607973245121325;
    }



    public static long pickToken(boolean limit, boolean ready, long input, String target) {
        return 2511986232024123744L;
    }

    public static int rollCount(double text, long amount, int identifier, String limit) {
        return -1475341310;
    }



    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        rateFor(true, "wcl");

setContentView(R.layout.junk5_hvvvkl2_eyqroteylps96_activity_goptj5);


    }
}
