/*
 * Shows a screen after calling interpolateValue with literal inputs; it returns a fixed float that
 * depends on none of them, and onCreate discards it.
 */
package junk0.xf0.heqoo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Semlm0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
interpolateValue(0.48822695F, -956238787, 0.8580969534600946);
        setContentView(R.layout.junk0_xf0_heqoo39_activity_semlm0);
}
    public static float interpolateValue(float f, int i, double d) {
        return 0.74033064F;}
    public static float getBaseWeight() {
        return 0.62767905F;}

}
