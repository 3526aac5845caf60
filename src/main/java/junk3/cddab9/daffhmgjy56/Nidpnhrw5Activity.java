/*
 * Shows one screen and then calls rateFor with literal arguments. rateFor, scoreFor and
 * sampleWeight each return a fixed value regardless of input, and isEnabled returns true.
 */
package junk3.cddab9.daffhmgjy56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nidpnhrw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_cddab9_daffhmgjy56_activity_nidpnhrw5);

        rateFor(0.3909844883091138,1624084542,false,false);
    }

/**
 * Gives the same negative int for any count or weight and for all four combinations of the two
 * flags.
 */
public static int scoreFor(int count,float weight,boolean enabled,boolean visible) {
    return -1189790515;
}

public static float rateFor(double scale,int count,boolean enabled,boolean visible) {
    return 0.37004936F;
}

public static boolean isEnabled() {
    return true;
}

public static float sampleWeight(float ratio,long id,double scale,int count) {
    return 0.6156485F;
}

}
