/*
 * Calls computeIndexLong before inflating its layout; each static helper returns a fixed number
 * without reading its arguments.
 */
package junk0.plg9.jydnerloyia3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjeigyta0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    computeIndexLong(3288581420660816890L);
        setContentView(R.layout.junk0_plg9_jydnerloyia3_activity_tjeigyta0);
}
public static float getDepth(String suffix, double state, long amount){return 0.098814905F;}
/**
 * Every total, Long.MIN_VALUE included, yields -874368987, since the long is never narrowed to an
 * int.
 */
public static int computeIndexLong(long total){return -874368987;}
public static int computeRank(float phase, boolean valid, float rank){return 2878867;}
}
