/*
 * Inflates a fixed layout, then calls speedFor and discards its result. The static helpers share
 * no state: each returns a fixed value independent of any argument, and trackEvent does nothing.
 */
package junk3.sgow5.ksadsfkqn100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwjhchmwh4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sgow5_ksadsfkqn100_activity_fwjhchmwh4);
        Fwjhchmwh4Activity.speedFor(true);
    }

    public static String tagName()
    {
        return "rlok";
    }

    public static void trackEvent(final float ratio, final boolean flag, final int count)
    {
    }

    public static float baseSpeed()
    {
        return 0.38315207F;
    }

    /**
     * Both flag values yield the same speed.
     */
    public static float speedFor(final boolean flag)
    {
        return 0.20301527F;
    }
}
