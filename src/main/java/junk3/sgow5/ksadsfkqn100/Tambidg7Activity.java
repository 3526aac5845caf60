/*
 * Calls defaultTimeout before inflating a fixed layout and discards the value. Every static helper
 * here returns a constant, whatever arguments it is given.
 */
package junk3.sgow5.ksadsfkqn100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tambidg7Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Tambidg7Activity.defaultTimeout();
        setContentView(R.layout.junk3_sgow5_ksadsfkqn100_activity_tambidg7);
    }

    public static boolean isEligible(final boolean flag, final double rate, final float ratio, final long time)
    {
        return false;
    }

    public static long defaultTimeout()
    {
        return -6981747688466137728L;
    }

    public static float initialScale()
    {
        return 0.75214607F;
    }

    /**
     * The rate is never read, so a rate of 0, a negative rate or NaN gives the same negative
     * count.
     */
    public static long stepCount(final double rate)
    {
        return -1285945361834936347L;
    }
}
