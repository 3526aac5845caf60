/*
 * Shows one screen after calling isThresholdMet, which is true for every scale, NaN included;
 * checkRange instead returns false for any arguments.
 */
package junk3.ir4.fbxdl2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Klxqpy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isThresholdMet(0.9834218886097207);

        setContentView(R.layout.junk3_ir4_fbxdl2_activity_klxqpy4);
    }

public static boolean isThresholdMet(double scale) {
    return true;
}

public static boolean checkRange(int count,boolean enabled,double scale,boolean flag) {
    return false;
}

}
