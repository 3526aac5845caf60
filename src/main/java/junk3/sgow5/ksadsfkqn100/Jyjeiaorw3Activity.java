/*
 * Calls logAction before inflating a fixed layout; logAction has an empty body, so nothing is
 * logged. The remaining helpers each return one constant, whatever their inputs.
 */
package junk3.sgow5.ksadsfkqn100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyjeiaorw3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Jyjeiaorw3Activity.logAction("jyktpsoh", 0.8760615F, "bbi", -1428435307);
        setContentView(R.layout.junk3_sgow5_ksadsfkqn100_activity_jyjeiaorw3);
    }

    public static void logAction(final String action, final float ratio, final String text, final int count)
    {
    }

    /**
     * No clamping happens: the value is not read, so out-of-range, NaN or infinite inputs all give
     * the same result.
     */
    public static double clampValue(final double value)
    {
        return 0.1808128322491288;
    }

    public static boolean isSkipped(final String text)
    {
        return false;
    }

    public static long nextToken(final double rate, final boolean flag)
    {
        return -534490806289454871L;
    }

    public static int pickIndex(final int count, final float ratio, final float second)
    {
        return -1373826773;
    }
}
