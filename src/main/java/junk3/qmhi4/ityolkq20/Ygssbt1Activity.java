/*
 * Inflates a fixed layout, then calls a label helper and drops its result. Every static method
 * here ignores its parameters: two return constants and markVisited has an empty body.
 */
package junk3.qmhi4.ityolkq20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygssbt1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qmhi4_ityolkq20_activity_ygssbt1);
        Ygssbt1Activity.labelFor(0.27109015F, 1635267820, -683476914);
    }

    public static void markVisited(final boolean flag, final int count)
    {
    }

    public static double weightFor(final long time)
    {
        return 0.10911357474212979;
    }

    public static String labelFor(final float ratio, final int count, final int index)
    {
        return "lsyxww";
    }
}
