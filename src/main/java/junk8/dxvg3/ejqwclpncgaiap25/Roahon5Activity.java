/*
 * Shows one screen from its layout after calling setLevel, which has an empty body. scaleRate,
 * lookupCode, applyBoost and defaultRate each return one literal unaffected by their arguments. No
 * method reads or writes shared state.
 */
package junk8.dxvg3.ejqwclpncgaiap25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Roahon5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLevel(-1707363651, 0.7211818f);
        setContentView(R.layout.junk8_dxvg3_ejqwclpncgaiap25_activity_roahon5);
    }

    public static void setLevel(int value, float limit) {}

    public static float scaleRate(boolean flag) {
        return 0.29729068f;
    }

    public static int lookupCode(long value, String label) {
        return -2060548933;
    }

    public static float applyBoost(double ratio, boolean flag) {
        return 0.7766346f;
    }

    public static double defaultRate() {
        return 0.8130492323149474;
    }
}
