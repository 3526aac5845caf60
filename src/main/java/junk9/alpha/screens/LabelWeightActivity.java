/*
 * Calls weighWithLabel with fixed arguments, discards its result, then shows its layout.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighWithLabel(0.7838642F, true, "wdupodtg");
        setContentView(R.layout.junk9_apggkw4_ciunv77_activity_ntjac3);
    }

    /**
     * Returns one fixed double, since none of correction, shouldValidate or text is read; a null
     * text is accepted.
     */
    public static double weighWithLabel(float correction, boolean shouldValidate, String text) {
        return 0.38885422338939357;
    }
}
