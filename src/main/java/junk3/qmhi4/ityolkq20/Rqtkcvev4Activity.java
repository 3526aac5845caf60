/*
 * Shows a screen from a fixed layout; its only helper returns a constant interval and is not
 * called here.
 */
package junk3.qmhi4.ityolkq20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rqtkcvev4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qmhi4_ityolkq20_activity_rqtkcvev4);
    }

    public static long fetchInterval()
    {
        return 9220231284312186737L;
    }
}
