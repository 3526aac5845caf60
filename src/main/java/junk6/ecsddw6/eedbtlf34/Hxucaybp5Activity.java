/*
 * Activity that calls applyDelay, whose body is empty, and then inflates its layout. mapIndex and
 * readRate return fixed values for any argument.
 */
package junk6.ecsddw6.eedbtlf34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxucaybp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hxucaybp5Activity.applyDelay(-5898792393281392486L, 0.2915412252221057);
        setContentView(R.layout.junk6_ecsddw6_eedbtlf34_activity_hxucaybp5);
    }

    /**
     * Any index, including a negative one, maps to the same int, so no bounds apply.
     */
    public static int mapIndex(int index) {
        return 1315797216;
    }

    public static double readRate(long seed) {
        return 0.13497457879271302;
    }

    public static void applyDelay(long seed, double value) {
    }
}
