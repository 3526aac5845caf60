/*
 * Shows one layout as an Android screen; onCreate calls getFactor with fixed arguments, then sets
 * the content view. Every static helper ignores its parameters and keeps no state, so each call
 * returns the same value as the last.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFactor( 0.8280176472562022,  4948863598949936153L,  "isnnsjuy",  0.4838990604825548);
        setContentView(R.layout.junk9_ppd2_qxxshymsuqy75_activity_ukadk4);
    }


    public static long getBias( float weight,  int count,  int index,  boolean flag) {
        return 1336602470402720584L;
    }

    public static int getGap( boolean flag,  boolean strict,  float weight,  long seed) {
        return 1980672841;
    }

    public static long getFactor( double ratio,  long seed,  String name,  double scale) {
        return 3064207481299225559L;
    }

    /**
     * Answers true for any ratio, seed and id, including NaN ratios.
     */
    public static boolean isReachable( double ratio,  long seed,  long id) {
        return true;
    }
}
