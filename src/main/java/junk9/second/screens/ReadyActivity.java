/*
 * Shows one layout as an Android screen, calling isReady, which always returns false, before
 * setting the content view.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();
        setContentView(R.layout.junk9_ppd2_qxxshymsuqy75_activity_ktrhfn2);
    }


    public static boolean isReady() {
        return false;
    }
}
