/*
 * Android screen that calls buildCode, discards the fixed string it returns, then inflates its
 * layout; countSteps likewise returns one constant for any arguments.
 */
package junk2.eyjcdr1.lbcgejt67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sachawrpb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode();
        setContentView(R.layout.junk2_eyjcdr1_lbcgejt67_activity_sachawrpb6);
    }

    public static int countSteps(double value, long count, double weight) {
        return 1906708853;
    }
    public static String buildCode() {
        return "uwa";
    }
}
