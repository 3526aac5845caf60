/*
 * Calls titleText before setContentView and ignores the string it returns, then shows a fixed
 * layout. The other static helpers return fixed booleans, doubles or strings, and none reads its
 * parameters or any shared state.
 */
package junk3.sgow5.ksadsfkqn100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhbxocy1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Hhbxocy1Activity.titleText();
        setContentView(R.layout.junk3_sgow5_ksadsfkqn100_activity_hhbxocy1);
    }

    /**
     * Returns true for any rate and ratio, including NaN.
     */
    public static boolean isAllowed(final double rate, final float ratio)
    {
        return true;
    }

    public static double baseRatio()
    {
        return 0.8510524908933436;
    }

    public static String buildCaption(final float ratio, final boolean flag, final double rate)
    {
        return "iocav";
    }

    public static String formatSlot(final double rate, final int count)
    {
        return "txqkvucyqb";
    }

    public static String titleText()
    {
        return "kmikxjho";
    }
}
