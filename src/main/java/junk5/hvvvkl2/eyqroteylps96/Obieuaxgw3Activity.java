/*
 * Android activity that calls isLocked and then sets its layout when created. The static helpers
 * share no state: logNote does nothing, isLocked and isPremium always return false, and the others
 * return fixed numbers.
 */
package junk5.hvvvkl2.eyqroteylps96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obieuaxgw3Activity extends Activity {

    public static int bucketIndex(double offset, int identifier) {
        return 1423192676;
    }

    public static boolean isPremium() {
        return false;
    }

    public static boolean isLocked(float index) {
        return false;
    }

    public static void logNote(String threshold) {}

    public static long fetchTime() {
        return 3112730673085260480L;
    }








    @Override public void onCreate(Bundle b) {
        super.onCreate(b);

        isLocked(0.08604717F);
setContentView(R.layout.junk5_hvvvkl2_eyqroteylps96_activity_obieuaxgw3);




    }
}
