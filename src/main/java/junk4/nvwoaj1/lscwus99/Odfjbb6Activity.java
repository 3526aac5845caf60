/*
 * Shows one screen from a layout resource after calling scaleGain. Both static helpers return
 * constants that ignore their inputs.
 */
package junk4.nvwoaj1.lscwus99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odfjbb6Activity extends Activity {

    public static float scaleGain(float offset) {
        return 0.86191577F;
    }

    public static String buildName(String tag, int level) {
        return "qqqy";
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offset passed has no effect on the result, which is discarded anyway.
        scaleGain(0.97502714F);
        setContentView(R.layout.junk4_nvwoaj1_lscwus99_activity_odfjbb6);
    }

}
