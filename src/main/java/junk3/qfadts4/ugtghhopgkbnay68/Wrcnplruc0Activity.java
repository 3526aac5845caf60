/*
 * Inflates a fixed layout, then calls a notice method whose body is empty, so nothing is shown
 * beyond the layout. The other static helper returns a constant rate for any input.
 */
package junk3.qfadts4.ugtghhopgkbnay68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrcnplruc0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qfadts4_ugtghhopgkbnay68_activity_wrcnplruc0);
        Wrcnplruc0Activity.showNotice(true, "pfkojlcqdf", "donjq", 0.15415949F);
    }

    public static void showNotice(final boolean flag, final String title, final String message, final float ratio)
    {
    }

    public static double rateFor(final String text, final double value)
    {
        return 0.5668928604048793;
    }
}
