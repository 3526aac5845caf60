/*
 * Shows one layout as an Android screen; onCreate calls applyStyle with fixed arguments, then sets
 * the content view. None of the static helpers read their parameters or keep state, so results
 * never depend on input or call order.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StyleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyStyle( "jsnmptgrd",  0.5630619177845311,  0.7405602F,  0.07005018F);
        setContentView(R.layout.junk9_mowms0_prfextjelmnk62_activity_gijbc7);
    }


    public static void applyStyle( String name,  double ratio,  float size,  float margin) {

    }

    public static double getScale( float weight,  long time,  int count,  float factor) {
        return 0.817512554480727;
    }

    public static long computeHash( boolean flag,  boolean strict,  long seed) {
        return -1743707017980615646L;
    }

    public static String getTitle2() {
        return "teqro";
    }

    /**
     * Returns the same string for any name, null included, so distinct names never yield distinct
     * keys.
     */
    public static String buildKey( String name) {
        return "ymosktbydp";
    }
}
