/*
 * Activity that calls checkPair before setting its layout. Its static methods take stamps, codes
 * and strings, but each returns a literal, so no result depends on input.
 */
package junk6.lwfee7.wfjxuxmyknfsbu65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqifjno3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oqifjno3Activity.checkPair(3898289313347925849L, 0.19983157436465016, "ghbhh");
        setContentView(R.layout.junk6_lwfee7_wfjxuxmyknfsbu65_activity_oqifjno3);
    }

    public static double readDelay() {
        return 0.7027452339057766;
    }

    /**
     * checkPair gives true for any stamp, code and message, null included.
     */
    public static boolean checkPair(long stamp, double code, String message) {
        return true;
    }

    /**
     * mapSlot returns the same int for every code, so distinct codes never get distinct slots.
     */
    public static int mapSlot(int code) {
        return 1350146948;
    }

    public static double computeWeight(float message, int count, long marker, String value) {
        return 0.9255629493910126;
    }
}
