/*
 * Android activity that calls isStale and then sets its layout on creation. clearCache and
 * storeEntry have empty bodies, and isStale returns false for any arguments; the class has no
 * fields, so nothing is cached.
 */
package junk5.hvvvkl2.eyqroteylps96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tepmjmfl0Activity extends Activity {

    public static void clearCache() {}

    public static boolean isStale(long limit, float text, float identifier, boolean offset) {
        return false;
    }

    public static void storeEntry(double total, String text) {}






    @Override public void onCreate(Bundle b) {
        super.onCreate(b);

        isStale(5098846534233243042L, 0.4905423F, 0.13433462F, false);
setContentView(R.layout.junk5_hvvvkl2_eyqroteylps96_activity_tepmjmfl0);




    }
}
