/*
 * Calls a rate adjuster, ignores its result, then inflates a fixed layout.
 */
package junk3.qmhi4.ityolkq20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbqeleh2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Xbqeleh2Activity.adjustRate(0.34780956371401206, -1008077661);
        setContentView(R.layout.junk3_qmhi4_ityolkq20_activity_xbqeleh2);
    }

    /**
     * Neither argument is read, so the call from onCreate gets the same value as any other call.
     */
    public static double adjustRate(final double rate, final int count)
    {
        return 0.6397381446508817;
    }

    public static boolean isActive()
    {
        return true;
    }
}
