/*
 * Activity that calls getRetries with literal arguments, ignores the result, and inflates one
 * fixed layout.
 */
package junk9.riabbb4.keliwwkwauld23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vpegqnq1Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRetries(215697465, "nppye");
        setContentView(R.layout.junk9_riabbb4_keliwwkwauld23_activity_vpegqnq1);
    }

    public static int getRetries(int priority, String name) {
        return 169115908;
    }

    /**
     * No delay is computed from retries, offset, port or y; a fixed negative long is returned.
     */
    public static long getDelay(int retries, final long offset, int port, double y) {
        return -5424986088091577793L;
    }

    public static boolean isPending(int retries, double freq2, String text, long offset) {
        return true;
    }

}
