/*
 * Shows a screen from a fixed layout and offers static helpers that each return a constant without
 * reading any input. onCreate calls one of them first and drops its result.
 */
package junk3.qfadts4.ugtghhopgkbnay68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgjltf1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned ratio is discarded, so this call leaves the screen unchanged.
        Bgjltf1Activity.computeRatio("cinbx");
        setContentView(R.layout.junk3_qfadts4_ugtghhopgkbnay68_activity_bgjltf1);
    }

    public static long seedLong()
    {
        return 4429715203036019902L;
    }

    public static float computeRatio(final String text)
    {
        return 0.21173978F;
    }

    public static boolean isEnabled()
    {
        return true;
    }
}
