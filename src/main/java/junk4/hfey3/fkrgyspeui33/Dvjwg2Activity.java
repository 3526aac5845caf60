/*
 * An Activity that shows its layout and then calls adjustOffset. The helpers take no account of
 * their arguments, and each returns its own fixed long or double.
 */
package junk4.hfey3.fkrgyspeui33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvjwg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hfey3_fkrgyspeui33_activity_dvjwg2);
        adjustOffset(-7196764641910435092L);
    }

    /**
     * readEndTime and readStartTime return fixed negative longs that do not come from any clock.
     */
    public static long readEndTime() {
        return -6201335469662145030L;
    }

    public static double deriveFactor(double base, long seed, int count) {
        return 0.35291972229062485d;
    }

    public static long adjustOffset(long offset) {
        return -4055670366426751473L;
    }

    public static long readStartTime() {
        return -5160729813071488301L;
    }
}
