/*
 * Inflates its layout and then calls a scaling helper; each of the three helpers returns a literal
 * regardless of input.
 */
package junk7.sluqy0.lcbaohqfju102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fxkkinke8Activity extends Activity {

    /**
     * Neither base nor factor is applied, so large base values cannot overflow the result.
     */
    public static float scaleValue(int base, float factor) {
        return 0.9155081F;
    }

    /**
     * Like isSet, this ignores value and returns a fixed result.
     */
    public static long readDuration(float value) {
        return 392933355819683925L;
    }

    public static boolean isSet(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk7_sluqy0_lcbaohqfju102_activity_fxkkinke8);
        // Called after the layout is set; its float is not stored.
        Fxkkinke8Activity.scaleValue(1858852037, 0.075092316F);
    }
}
