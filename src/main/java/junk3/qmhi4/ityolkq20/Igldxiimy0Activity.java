/*
 * Calls a static delay helper, discards the long it returns, and then shows a fixed layout; the
 * helper gives the same value for either flag.
 */
package junk3.qmhi4.ityolkq20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igldxiimy0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Igldxiimy0Activity.resolveDelay(true);
        setContentView(R.layout.junk3_qmhi4_ityolkq20_activity_igldxiimy0);
    }

    public static long resolveDelay(final boolean flag)
    {
        return 7709287798702977482L;
    }
}
