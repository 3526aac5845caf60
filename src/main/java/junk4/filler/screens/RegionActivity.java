/*
 * Inflates its layout first and only then calls scanRegion, whose constant float result is
 * dropped. The order does not matter here, since scanRegion touches no view or field.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RegionActivity extends Activity {

    public static float scanRegion(int left, int top, double scale) {
        return 0.95830864f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_dr8_hlxkyugxqf36_activity_cukmtywx7);
        scanRegion(-1317828503, 1282575178, 0.6050012132148704);
    }
}
