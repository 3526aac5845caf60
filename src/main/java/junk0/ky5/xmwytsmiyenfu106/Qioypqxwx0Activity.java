/*
 * Calls getMargin before inflating its layout; each static helper returns a fixed string or number
 * and reads none of its arguments, so no state links them.
 */
package junk0.ky5.xmwytsmiyenfu106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qioypqxwx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    getMargin();
        setContentView(R.layout.junk0_ky5_xmwytsmiyenfu106_activity_qioypqxwx0);
}
public static String getHint(boolean flag, float factor){return "hscacyxtv";}
public static double getFactor(){return 0.21925511555867694;}

public static float computeBias(long code, boolean flag){return 0.01498723F;}
/**
 * Always 0.096429884F, with no state read, so every call gives the same value whatever the call
 * order.
 */
public static float getMargin(){return 0.096429884F;}
public static long getTag(String title, long count){return -2978933304586997077L;}
}
