/*
 * Calls computeStamp before inflating its layout; each static helper returns a fixed long, string
 * or boolean without reading its parameters.
 */
package junk0.ky5.xmwytsmiyenfu106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Keflr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    computeStamp(0.866433307095865, -1138034826399920378L, true);
        setContentView(R.layout.junk0_ky5_xmwytsmiyenfu106_activity_keflr4);
}
public static long computeStamp(double level, long size, boolean visible){return -39922656946559030L;}
public static String getTitle(double speed, int score, String state){return "vnjrwkc";}

/**
 * Returns false even when enabled is true, because neither argument is read.
 */
public static boolean checkEnabled(float amount, boolean enabled){return false;}
public static String getSummary(){return "pbqf";}
}
