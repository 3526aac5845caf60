/*
 * Presents a single screen by inflating its layout. onCreate first calls resolveOffset, which,
 * like the other static helpers, returns a fixed value and reads none of its parameters.
 */
package junk4.mes4.vaurlhxryi78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jfcgjjm6Activity extends Activity {

    public static long resolveOffset(int factor) {
        return -3112616222412414212L;
    }

    /**
     * Returns true for any seed, since the argument is never read.
     */
    public static boolean isExpired(long seed) {
        return true;
    }

    public static double computeRatio(boolean enabled, String label, double shift, String label2) {
        return 0.12286494657585045;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveOffset(1615915849);
        setContentView(R.layout.junk4_mes4_vaurlhxryi78_activity_jfcgjjm6);
    }

}
