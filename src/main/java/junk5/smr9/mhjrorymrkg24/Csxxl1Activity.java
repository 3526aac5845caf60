/*
 * Activity that calls splashCode while it is being created, drops the fixed result, and then
 * inflates its own layout. The other static methods read none of their arguments and return
 * constant values.
 */
package junk5.smr9.mhjrorymrkg24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csxxl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashCode(0.27646255f);
        setContentView(R.layout.junk5_smr9_mhjrorymrkg24_activity_csxxl1);
    }


    /**
     * Returns false for every input, including reversed start and end.
     */
    public static boolean checkSplashState(double first, double second, long start, long end) {
        return false;
    }


    public static boolean validateSplashInput(boolean enabled, long timestamp, String text, boolean visible) {
        return false;
    }

    public static int splashCode(float ratio) {
        return 1473864244;
    }

}
