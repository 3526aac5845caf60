/*
 * Inflates its layout first and then calls trackEvent with literal arguments. trackEvent always
 * returns true and readStamp returns a fixed long, and neither reads its inputs or any field.
 */
package junk8.dxvg3.ejqwclpncgaiap25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxkjfp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dxvg3_ejqwclpncgaiap25_activity_oxkjfp7);
        trackEvent(6416435890482745080L, "nfw", "pxcxb", "oghvplk");
    }

    public static boolean trackEvent(long seed, String base, String alias, String tag) {
        return true;
    }

    public static long readStamp(float threshold) {
        return -7286520287397848665L;
    }
}
