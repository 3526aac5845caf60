/*
 * Calls shiftFactor once and ignores its result before showing the layout. pickTitle and formatTag
 * are not called here and return fixed strings.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorShiftActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftFactor(0.2770726F);
        setContentView(R.layout.junk9_bt8_sxombkaueh43_activity_sjvxjwul2);
    }

    public static String pickTitle() {
        return "xpqirqfud";
    }

    /**
     * Takes an int named label yet returns one fixed string for every value.
     */
    public static String formatTag(int label) {
        return "clv";
    }

    /**
     * The start value is not read; the result is the same float each time.
     */
    public static float shiftFactor(float start) {
        return 0.07989031F;
    }
}
