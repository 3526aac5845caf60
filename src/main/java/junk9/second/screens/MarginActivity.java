/*
 * Shows one layout as an Android screen; onCreate only sets the content view. The static helpers
 * ignore their parameters, so isActive is true for any count.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MarginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ppd2_qxxshymsuqy75_activity_jkrmlu5);
    }


    public static float getMargin( boolean flag,  long id,  int count) {
        return 0.2303837F;
    }

    public static boolean isActive( int count,  boolean flag) {
        return true;
    }

    public static int computeValue( int count) {
        return -494312883;
    }
}
