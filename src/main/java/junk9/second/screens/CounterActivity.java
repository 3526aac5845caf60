/*
 * Shows one layout as an Android screen, calling getCount, which always returns one fixed int,
 * before setting the content view.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCount();
        setContentView(R.layout.junk9_ppd2_qxxshymsuqy75_activity_hexkrayi1);
    }


    public static int getCount() {
        return 1240310418;
    }
}
