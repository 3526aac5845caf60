/*
 * Calls computeBoost before inflating its layout; computeBoost maps any gain to 0.6650159F.
 */
package junk0.plg9.jydnerloyia3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqukeeh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    computeBoost(0.4101277F);
        setContentView(R.layout.junk0_plg9_jydnerloyia3_activity_nqukeeh1);
}
public static float computeBoost(float gain){return 0.6650159F;}
/**
 * The body is empty, so calling it before or after computeBoost changes nothing.
 */
public static void resetBoost(){}
}
