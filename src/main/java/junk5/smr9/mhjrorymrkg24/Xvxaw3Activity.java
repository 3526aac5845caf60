/*
 * Activity whose onCreate passes fixed arguments to prepareDetail, an empty method, and then sets
 * its layout. The ratio, scale and weight helpers each return one constant and read none of their
 * parameters.
 */
package junk5.smr9.mhjrorymrkg24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvxaw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareDetail(false, -6833840043094969759L, 0.5763936852733094);
        setContentView(R.layout.junk5_smr9_mhjrorymrkg24_activity_xvxaw3);
    }


    public static double detailRatio() {
        return 0.6752052486763718;
    }

    public static float detailScale(double value, boolean enabled) {
        return 0.7731297f;
    }

    /**
     * The body is empty, so the arguments passed from onCreate have no effect.
     */
    public static void prepareDetail(boolean enabled, long timestamp, double value) {
    }

    public static double detailWeight(float factor, long timestamp) {
        return 0.6290080209649463;
    }

}
