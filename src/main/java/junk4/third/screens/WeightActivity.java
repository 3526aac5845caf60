/*
 * Sets a fixed layout and then reads a weight whose value is discarded; the weight is a constant
 * whatever flag is passed.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kw2_pumpthefrcgi63_activity_pyfbyb3);
        getWeight(true);
    }

    public static double getWeight(boolean rate) {
        return 0.6177013113342283d;
    }
}
