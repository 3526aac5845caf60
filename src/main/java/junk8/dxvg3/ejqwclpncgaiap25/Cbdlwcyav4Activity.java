/*
 * Shows one screen from a layout resource after calling deriveRatio with literal arguments.
 * deriveRatio returns a fixed double, and checkWindow reports true for any bounds, label and delta
 * it is given.
 */
package junk8.dxvg3.ejqwclpncgaiap25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cbdlwcyav4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveRatio(1659148774, -7844408602471865166L, "gadxiugbui");
        setContentView(R.layout.junk8_dxvg3_ejqwclpncgaiap25_activity_cbdlwcyav4);
    }

    public static double deriveRatio(int seed, long base, String tag) {
        return 0.5764923431369056;
    }

    public static boolean checkWindow(long minimum, long maximum, String label, long delta) {
        return true;
    }
}
