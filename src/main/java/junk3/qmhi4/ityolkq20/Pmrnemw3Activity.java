/*
 * Shows a screen from a fixed layout after calling a tag formatter whose result is dropped. The
 * static helpers keep no state and do not use their parameters: each returns a fixed value, except
 * recordTick, which does nothing.
 */
package junk3.qmhi4.ityolkq20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmrnemw3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Pmrnemw3Activity.formatTag("gnohxnam", 0.7621113F, -233146070);
        setContentView(R.layout.junk3_qmhi4_ityolkq20_activity_pmrnemw3);
    }

    public static void recordTick(final long time)
    {
    }

    public static String buildKey(final double first, final double second, final long time, final long seed)
    {
        return "qpotaro";
    }

    public static double scaleFactor(final float ratio)
    {
        return 0.2645378465268484;
    }

    /**
     * Returns the same short string for any text, ratio or count, so no formatting takes place.
     */
    public static String formatTag(final String text, final float ratio, final int count)
    {
        return "sim";
    }

    public static int countSteps(final double rate, final boolean flag, final boolean second)
    {
        return -2117031743;
    }
}
