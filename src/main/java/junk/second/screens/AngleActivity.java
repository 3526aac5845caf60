/*
 * Screen that only inflates its layout; angleFor returns one fixed value for any count and is not
 * called here.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AngleActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_diw4_osvxwrljltjfkf85_activity_txiri2);
    }

    public static double angleFor(int count) {
        return 0.8027388710549793;
    }
}
