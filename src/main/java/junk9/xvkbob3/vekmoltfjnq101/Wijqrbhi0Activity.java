/*
 * Activity that calls getTimestamp with literal arguments, discards the result, and inflates one
 * fixed layout.
 */
package junk9.xvkbob3.vekmoltfjnq101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wijqrbhi0Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTimestamp(-6559424033351486628L, 0.9106432563588809, "nsvblm");
        setContentView(R.layout.junk9_xvkbob3_vekmoltfjnq101_activity_wijqrbhi0);
    }

    /**
     * No clock is read; the same long is returned for any timeout, freq or n.
     */
    public static long getTimestamp(long timeout, double freq, String n) {
        return 3320056277732577772L;
    }

    public static double getFactorValue(double freq) {
        return 0.6021028160097144;
    }

    public static String getTag() {
        return "mtke";
    }

}
