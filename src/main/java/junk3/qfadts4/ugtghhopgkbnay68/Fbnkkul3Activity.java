/*
 * Shows a screen from a fixed layout, then calls one static helper and drops its result. Every
 * static method here ignores its arguments and returns a fixed value, so none depends on another
 * or on shared state.
 */
package junk3.qfadts4.ugtghhopgkbnay68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbnkkul3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qfadts4_ugtghhopgkbnay68_activity_fbnkkul3);
        // Runs after setContentView, so the layout is already in place; the returned index is
        // discarded.
        Fbnkkul3Activity.computeIndex(984977524, 0.05974509759961688, 0.5396306F, false);
    }

    public static int codeForFlag(final boolean flag, final String text)
    {
        return 1055118830;
    }

    public static int resolveCode(final float ratio, final String text, final int count)
    {
        return 580174893;
    }

    public static boolean isExpired(final long timeout)
    {
        return false;
    }

    public static String buildLabel(final boolean flag, final double rate, final boolean first, final boolean second)
    {
        return "xmdigy";
    }

    public static int computeIndex(final int count, final double rate, final float ratio, final boolean flag)
    {
        return -2103112367;
    }
}
