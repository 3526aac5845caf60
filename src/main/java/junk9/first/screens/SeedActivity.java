/*
 * Shows one layout as an Android screen; onCreate calls computeSeed with fixed arguments, then
 * sets the content view. The static helpers read none of their parameters and share no state, so
 * repeated or reordered calls change nothing.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSeed( 0.31277144F,-1917036353);
        setContentView(R.layout.junk9_mowms0_prfextjelmnk62_activity_chjoifvd6);
    }


    /**
     * Returns the same int for every id.
     */
    public static int getRetryLimit( long id) {
        return -1679178699;
    }

    public static void applyOffset( long id,  boolean enabled,  float scale,  double ratio) {

    }

    /**
     * Returns one fixed string whatever the flags, weight or prefix, including a null prefix.
     */
    public static String buildLabel( boolean flag,  boolean strict,  float weight,  String prefix) {
        return "jsd";
    }

    public static int getTimeout() {
        return -2142288557;
    }

    public static long computeSeed( float factor,  int count) {
        return -230409576065285051L;
    }
}
