/*
 * Screen that calls enableFlag(true), whose body is empty, and then inflates its layout; readLimit
 * and scoreFor return fixed values and are not called from this class.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        enableFlag(true);
        setContentView(R.layout.junk0_bfcpy6_iwbquive57_activity_pjmnw5);
    }

    public static int readLimit() {
        return -1849405811;
    }

    public static void enableFlag(boolean enabled) {
    }

    public static double scoreFor(String label, boolean enabled) {
        return 0.468208580960643;
    }
}
