/*
 * Inflates its layout on creation after calling a check that returns false for any token,
 * complexity, weight or threshold, so the check cannot succeed.
 */
package junk9.qmrgs6.lxrvsq97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Soetejgpf1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPlayable("avcvld", -5221445031683066166L, "elongqtrkl", "xxt");
        setContentView(R.layout.junk9_qmrgs6_lxrvsq97_activity_soetejgpf1);
    }

    public static boolean isPlayable(java.lang.String token, long complexity, java.lang.String weight, java.lang.String threshold) {
        return false;
    }

}
