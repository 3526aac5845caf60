/*
 * Shows one layout. onCreate calls scaleFactor with a base, a seed, a unit and a negative step
 * count, and drops the fixed double it returns. defaultScale returns a different constant.
 */
package junk4.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

    public static double scaleFactor(double base, long seed, String unit, int steps) {
        return 0.824078821348335;
    }

    public static double defaultScale() {
        return 0.1559436048741376;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        scaleFactor(0.5111836974201038, 6564309420248578448L, "pupmoqs", -58600067);

        setContentView(R.layout.junk4_ecwfly3_wrubeaipuev92_activity_kugiqt1);
    }
}
