/*
 * Android screen that calls nextStamp, which returns the same long every time, discards it and
 * then inflates its layout.
 */
package junk2.jxyfs7.uxpfowroyowygu80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqsjgb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextStamp();
        setContentView(R.layout.junk2_jxyfs7_uxpfowroyowygu80_activity_cqsjgb4);
    }

    public static long nextStamp() {
        return 912328129526622558L;
    }
}
