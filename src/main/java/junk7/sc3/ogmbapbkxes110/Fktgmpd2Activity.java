/*
 * Inflates a fixed layout when the activity is created, after one call to a scaling helper that
 * returns a constant.
 */
package junk7.sc3.ogmbapbkxes110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fktgmpd2Activity extends Activity {

    /**
     * Ignores value and seed, so the same float comes back for any input.
     */
    public static float computeScale(double value, int seed) {
        return 0.13225448F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk7_sc3_ogmbapbkxes110_activity_fktgmpd2);
        // The returned float is not stored, so this call does not affect the layout.
        Fktgmpd2Activity.computeScale(0.17993647927391498d, -1848964819);
    }
}
