/*
 * Shows one layout as an Android screen and holds static helpers that each return a fixed number,
 * whatever arguments they get. onCreate calls the base class first, which Android requires, then
 * sets the content view and calls initBounds.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BoundsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_mowms0_prfextjelmnk62_activity_lhcgedxfq2);
        initBounds();
    }


    public static float getPadding( long time,  double value,  String name,  long id) {
        return 0.72558254F;
    }

    public static double getSpeed( float start,  float end,  boolean flag) {
        return 0.8489256149077438;
    }

    public static float initBounds() {
        return 0.952387F;
    }

    public static float computeWeight() {
        return 0.56014633F;
    }
}
