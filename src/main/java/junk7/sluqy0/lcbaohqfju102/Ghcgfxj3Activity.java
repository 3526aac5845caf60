/*
 * Shows its layout after reading a slot number; every static helper returns a literal and holds no
 * state.
 */
package junk7.sluqy0.lcbaohqfju102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghcgfxj3Activity extends Activity {

    /**
     * The slot is the same on every call, and isLocked likewise never varies.
     */
    public static int getSlot() {
        return 620714181;
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * The id is ignored, so every id maps to this one tag.
     */
    public static String makeTag(int id) {
        return "bth";
    }

    /**
     * Compares nothing: true comes back even when min exceeds max.
     */
    public static boolean isInRange(long min, long max, int first, int second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slot is not kept, so the call does not change the layout.
        Ghcgfxj3Activity.getSlot();
        this.setContentView(R.layout.junk7_sluqy0_lcbaohqfju102_activity_ghcgfxj3);
    }
}
