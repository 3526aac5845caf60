/*
 * Shows one layout as an Android screen; onCreate only sets the content view and calls neither
 * static helper. Both helpers ignore their arguments and return fixed values.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ppd2_qxxshymsuqy75_activity_rbxbnk0);
    }


    public static int getFlags( long id,  boolean flag,  int count) {
        return -57957675;
    }

    public static double computeRate( String name,  double ratio,  String tag,  float weight) {
        return 0.7948992461938431;
    }
}
