/*
 * Measures a ratio from three fixed strings, drops the result and shows a fixed layout; both
 * helpers return constants no matter what they receive.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("yoxwfvm", "oudq", "sdegv");
        setContentView(R.layout.junk4_iyew0_qkwnhigqwn93_activity_mmbqrtymm2);
    }

    /**
     * Returns a negative constant; the argument is ignored.
     */
    public static int countItems(long flag) {
        return -1244203561;
    }

    public static float measureRatio(String reference, String intensity, String input) {
        return 0.1853658f;
    }
}
