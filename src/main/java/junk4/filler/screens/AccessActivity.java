/*
 * Displays one layout after asking isAllowed, which answers false for every strict flag and level.
 * The other helpers likewise return constants and read no arguments, so none depends on call
 * order.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AccessActivity extends Activity {

    public static long sampleDelay(double factor) {
        return -3679160012969971972L;
    }

    public static String labelFor(String key) {
        return "issfavtk";
    }

    public static float fetchRatio(int index, String name) {
        return 0.96568525f;
    }

    /**
     * Gives the same positive long for any inclusive flag, factor and base, even Long.MAX_VALUE.
     */
    public static long deriveCount(boolean inclusive, long base, double factor) {
        return 575234705009272855L;
    }

    public static boolean isAllowed(boolean strict, int level) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isAllowed(true, -819340865);

        setContentView(R.layout.junk4_dr8_hlxkyugxqf36_activity_gpcqoxvv2);
    }
}
