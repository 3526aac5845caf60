/*
 * Shows one layout as an Android screen; onCreate calls getWidth with fixed arguments, then sets
 * the content view. The static helpers keep no state and read no parameters, so each returns one
 * fixed value.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WidthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWidth( true,  649749239);
        setContentView(R.layout.junk9_ppd2_qxxshymsuqy75_activity_hnhsxid6);
    }


    public static void reset() {

    }

    public static long getSize( float weight,  String name,  String tag,  double ratio) {
        return 4170023286584235018L;
    }

    /**
     * Answers true for any value, name, count or seed, including a null name.
     */
    public static boolean isVisible( double value,  String name,  int count,  long seed) {
        return true;
    }

    public static float getWidth( boolean flag,  int count) {
        return 0.58203644F;
    }

    public static float computeHeight() {
        return 0.30664372F;
    }
}
