/*
 * Shows one layout as an Android screen; onCreate calls showNotice with fixed arguments, then sets
 * the content view. getLevel and computeIndex return fixed ints whatever they are given.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoticeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showNotice( "adnv",  0.7258434827938012,  1293826371);
        setContentView(R.layout.junk9_ppd2_qxxshymsuqy75_activity_fcncj8);
    }


    public static void showNotice( String name,  double ratio,  int count) {

    }

    public static int getLevel( double value,  boolean flag) {
        return 174147606;
    }

    public static int computeIndex( float weight,  long seed,  int count) {
        return -2090412240;
    }
}
