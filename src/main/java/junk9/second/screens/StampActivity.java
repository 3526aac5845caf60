/*
 * Shows one layout as an Android screen; onCreate calls computeStamp with fixed arguments, then
 * sets the content view. getMode and computeStamp return fixed values on every call.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStamp( -2877747100184558992L,  true,  "eugbydt",  "diejwxjjs");
        setContentView(R.layout.junk9_ppd2_qxxshymsuqy75_activity_rkjfyqv3);
    }


    public static int getMode() {
        return -139870830;
    }

    public static long computeStamp( long seed,  boolean flag,  String name,  String tag) {
        return 7625446050732748854L;
    }
}
