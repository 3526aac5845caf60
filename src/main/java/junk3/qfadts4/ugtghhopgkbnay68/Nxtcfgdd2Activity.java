/*
 * Shows a screen built from one fixed layout and keeps no state.
 */
package junk3.qfadts4.ugtghhopgkbnay68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxtcfgdd2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qfadts4_ugtghhopgkbnay68_activity_nxtcfgdd2);
    }

    /**
     * Reads none of its four arguments, so null strings are accepted and every call returns the
     * same long.
     */
    public static long calculateTimeout(final boolean flag, final String text, final long time, final String label)
    {
        return 637340429564574304L;
    }
}
