/*
 * Inflates a fixed layout for this screen after calling a static duration helper whose result is
 * ignored. The remaining static methods return constant strings or do nothing, whatever arguments
 * they receive.
 */
package junk3.qfadts4.ugtghhopgkbnay68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqkvmbdi4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Hqkvmbdi4Activity.computeDuration(5768431722009407311L, false, 0.71372503F);
        setContentView(R.layout.junk3_qfadts4_ugtghhopgkbnay68_activity_hqkvmbdi4);
    }

    public static String loadTitle()
    {
        return "ikuqublhx";
    }

    public static String loadMessage(final boolean flag, final float ratio, final boolean first, final boolean second)
    {
        return "dlfrdfslc";
    }

    public static long computeDuration(final long seed, final boolean flag, final float ratio)
    {
        return 157439970826552360L;
    }

    /**
     * Has an empty body, so calling it records nothing and has no side effects.
     */
    public static void logEvent(final String text, final long time)
    {
    }
}
