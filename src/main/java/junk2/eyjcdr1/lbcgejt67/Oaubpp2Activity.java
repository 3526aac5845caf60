/*
 * Android screen that calls ratioOf with two literal doubles, ignores the float it returns and
 * inflates its layout. The other static helpers likewise return constants that do not depend on
 * their arguments, and they share no state.
 */
package junk2.eyjcdr1.lbcgejt67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oaubpp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.3295556611727699, 0.6545871482192746);
        setContentView(R.layout.junk2_eyjcdr1_lbcgejt67_activity_oaubpp2);
    }

    public static int lookupId(long count, String text, long offset) {
        return -2977711;
    }
    public static float ratioOf(double value, double weight) {
        return 0.35524058f;
    }
    public static String nameOf() {
        return "hvipia";
    }
    public static double weightFor(boolean flag) {
        return 0.2791220823983106;
    }
}
