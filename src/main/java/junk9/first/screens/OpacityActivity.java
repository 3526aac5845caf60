/*
 * Shows one layout as an Android screen; onCreate calls computeRatio with fixed arguments, then
 * sets the content view. No helper here reads its parameters or shares state, so each
 * value-returning helper gives one fixed result.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OpacityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio( 5334275873804307858L,  0.07323139472693363,  6585177265262977348L,  true);
        setContentView(R.layout.junk9_mowms0_prfextjelmnk62_activity_kkndlpytp0);
    }


    public static float getOpacity( int count,  boolean flag,  boolean strict,  float weight) {
        return 0.045232117F;
    }

    /**
     * Gives false for any pair of times, including end earlier than start or both equal.
     */
    public static boolean isExpired( long start,  long end) {
        return false;
    }

    public static double computeRatio( long seed,  double value,  long id,  boolean flag) {
        return 0.09700530935243101;
    }

    public static void logEvent( long time,  double value,  boolean flag,  double scale) {

    }
}
