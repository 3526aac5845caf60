/*
 * Shows a fixed layout, then calls lookupName and drops the name it returns. Each static helper
 * ignores its arguments: notifyUser does nothing and the rest return constants.
 */
package junk3.sgow5.ksadsfkqn100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmnxwvlo0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sgow5_ksadsfkqn100_activity_lmnxwvlo0);
        Lmnxwvlo0Activity.lookupName("kwmpmbkxkw");
    }

    public static String lookupName(final String text)
    {
        return "vydd";
    }

    public static double defaultWeight()
    {
        return 0.7216136168538586;
    }

    public static String describeState(final float ratio, final float second, final long time)
    {
        return "apue";
    }

    public static void notifyUser(final String text)
    {
    }

    /**
     * None of the four strings is read, so null or empty inputs give the same value as any others,
     * and different keys never produce different hashes.
     */
    public static long hashKey(final String first, final String second, final String third, final String fourth)
    {
        return -263719077101777006L;
    }
}
