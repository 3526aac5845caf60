/*
 * Screen that calls isPremium(false) before inflating its layout and ignores the answer. isPremium
 * and checkAccess return false for every input and isActive returns true, so none depends on its
 * arguments; clearState has an empty body.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PremiumActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        isPremium(false);
        setContentView(R.layout.junk0_diw4_osvxwrljltjfkf85_activity_kpdmmu3);
    }

    public static boolean checkAccess(boolean enabled, long time, String label, boolean flag) {
        return false;
    }

    public static String tagFor(long time) {
        return "bucmyg";
    }

    public static void clearState(boolean enabled) {
    }

    public static boolean isPremium(boolean enabled) {
        return false;
    }

    public static boolean isActive(double value) {
        return true;
    }
}
