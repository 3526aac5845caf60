/*
 * Shows its layout after reading a rate from a fixed text; the rate helper returns a constant.
 */
package junk7.sluqy0.lcbaohqfju102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkugxja1Activity extends Activity {

    /**
     * Text is not parsed, so null or empty input gives the same float.
     */
    public static float readRate(String text) {
        return 0.4892556F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rate is not kept and does not shape the layout.
        Fkugxja1Activity.readRate("vdldahvpk");
        this.setContentView(R.layout.junk7_sluqy0_lcbaohqfju102_activity_fkugxja1);
    }
}
