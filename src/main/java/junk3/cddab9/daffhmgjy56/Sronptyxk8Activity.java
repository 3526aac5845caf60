/*
 * Shows one screen and afterwards calls currentRatio, which returns a fixed double; tagFor gives
 * one string for both flag values, and isMatch returns true for any input.
 */
package junk3.cddab9.daffhmgjy56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sronptyxk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_cddab9_daffhmgjy56_activity_sronptyxk8);

        currentRatio();
    }

public static String tagFor(boolean flag) {
    return "mfo";
}

public static boolean isMatch(String key,int count,double scale,float ratio) {
    return true;
}

public static double currentRatio() {
    return 0.6848591774263925;
}

}
