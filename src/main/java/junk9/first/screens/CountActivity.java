/*
 * Shows one layout as an Android screen, calling computeCount with fixed arguments before setting
 * the content view. The static helpers keep no state and read none of their parameters.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCount( 0.7805406F,  0.2919391457433753,  0.9375882030695466);
        setContentView(R.layout.junk9_mowms0_prfextjelmnk62_activity_iykrc4);
    }


    /**
     * Gives false for all four combinations of flag and strict.
     */
    public static boolean isEnabled( boolean flag,  boolean strict) {
        return false;
    }

    public static int computeCount( float weight,  double ratio,  double scale) {
        return -1790592685;
    }
}
