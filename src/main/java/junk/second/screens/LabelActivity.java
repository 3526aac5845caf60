/*
 * Screen that calls labelFor, which returns a fixed string whatever flag and scale are passed,
 * discards it, and then inflates its layout.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        labelFor(false, 0.57342327F);
        setContentView(R.layout.junk0_diw4_osvxwrljltjfkf85_activity_jopjm1);
    }

    public static String labelFor(boolean enabled, float scale) {
        return "rkh";
    }
}
