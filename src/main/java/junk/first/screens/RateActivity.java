/*
 * Screen that passes a rate to setRate, whose body is empty, and then inflates its layout;
 * isEnabled and isVisible return false and toggleMode does nothing.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setRate(0.9918503326008823);
        setContentView(R.layout.junk0_bfcpy6_iwbquive57_activity_eebhr6);
    }

    public static void setRate(double rate) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void toggleMode(long time, boolean enabled) {
    }

    public static boolean isVisible() {
        return false;
    }
}
