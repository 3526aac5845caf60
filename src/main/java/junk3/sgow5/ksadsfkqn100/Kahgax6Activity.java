/*
 * Calls shouldRetry, discards its answer, then shows a fixed layout. The static helpers hold no
 * state: resetState and applyLimit have empty bodies and the others return constants.
 */
package junk3.sgow5.ksadsfkqn100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kahgax6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Kahgax6Activity.shouldRetry(0.4172254821978928, -3854917236657944279L, 0.5837821F);
        setContentView(R.layout.junk3_sgow5_ksadsfkqn100_activity_kahgax6);
    }

    public static void resetState()
    {
    }

    public static boolean shouldRetry(final double rate, final long time, final float ratio)
    {
        return false;
    }

    public static boolean isFlagged(final boolean flag, final String text)
    {
        return false;
    }

    /**
     * Neither start nor end is read, so the result is the same even when end precedes start.
     */
    public static float measureLoad(final String text, final long start, final long end, final double rate)
    {
        return 0.2971751F;
    }

    public static void applyLimit(final boolean flag, final long time)
    {
    }
}
