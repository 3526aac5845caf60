/*
 * Calls timeoutForLevel before setting the layout and drops its result. The other helpers are not
 * called here and return constants or do nothing.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutForLevel(-1365899726, false);
        setContentView(R.layout.junk9_ji9_vocudbkajcxs32_activity_wfnge3);
    }

    public static String nameForKey() {
        return "khta";
    }

    /**
     * Same negative int for any urgent flag and base.
     */
    public static int pickPriority(boolean urgent, float base) {
        return -1311389225;
    }

    /**
     * Returns one fixed long for any priority and strict flag.
     */
    public static long timeoutForLevel(int priority, boolean strict) {
        return 8779202364644348615L;
    }

    /**
     * Empty body; nothing is flushed.
     */
    public static void flushQueue() {
    }
}
