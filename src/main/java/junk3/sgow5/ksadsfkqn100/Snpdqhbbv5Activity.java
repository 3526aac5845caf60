/*
 * Inflates a fixed layout, then calls a range check and ignores its answer. The static helpers
 * keep no state and take no account of their arguments; each only returns a constant.
 */
package junk3.sgow5.ksadsfkqn100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snpdqhbbv5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sgow5_ksadsfkqn100_activity_snpdqhbbv5);
        Snpdqhbbv5Activity.isWithinRange(1853856908, -4168958837081311439L, 0.7082462292765438);
    }

    public static long deriveSeed(final double first, final double second, final int count)
    {
        return 7104898154123265157L;
    }

    /**
     * Reports false for every count, time and rate, so no input is ever treated as in range.
     */
    public static boolean isWithinRange(final int count, final long time, final double rate)
    {
        return false;
    }

    public static long accumulateTotal(final long time, final int count, final double rate, final int index)
    {
        return -2415016004372006614L;
    }

    public static double offsetValue()
    {
        return 0.17789074518087522;
    }
}
