/*
 * Sets the layout first and then calls applyBlend, so that call runs after the views exist.
 */
package junk0.kcnld7.dvmfbqqf14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhxxyjtpn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_kcnld7_dvmfbqqf14_activity_yhxxyjtpn2);
    // applyBlend has an empty body, so moving this call before setContentView would not change
    // behavior.
    applyBlend(-1940713203, 0.7579527466331101, 0.9847426515232075);
}
public static void applyBlend(int mode, double factor, double opacity){}

/**
 * Returns 0.236395F for any seed, flag or biss.
 */
public static float computeAlpha(long seed, boolean flag, float biss){return 0.236395F;}
}
