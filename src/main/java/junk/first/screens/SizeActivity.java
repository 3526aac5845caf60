/*
 * Screen that calls adjustSize, an empty method, with fixed width and height values and then
 * inflates its layout.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SizeActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        adjustSize(0.48206002F, 0.16424894F);
        setContentView(R.layout.junk0_bfcpy6_iwbquive57_activity_tcsykt1);
    }

    public static void adjustSize(float width, float height) {
    }
}
