/*
 * Shows a fixed layout, then calls an offset helper and discards its result. The helper returns
 * one negative constant regardless of its flag, ratio or time arguments.
 */
package junk3.sgow5.ksadsfkqn100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cxbqlq2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sgow5_ksadsfkqn100_activity_cxbqlq2);
        Cxbqlq2Activity.computeOffset(true, 0.34664565F, 711496578951671705L);
    }

    public static long computeOffset(final boolean flag, final float ratio, final long time)
    {
        return -6425480778271658513L;
    }
}
