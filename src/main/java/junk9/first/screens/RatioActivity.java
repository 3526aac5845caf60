/*
 * Shows one layout as an Android screen, calling getRatio, which always returns one fixed double,
 * before setting the content view.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatio();
        setContentView(R.layout.junk9_mowms0_prfextjelmnk62_activity_ewbcyw5);
    }


    public static double getRatio() {
        return 0.1538134752389113;
    }
}
