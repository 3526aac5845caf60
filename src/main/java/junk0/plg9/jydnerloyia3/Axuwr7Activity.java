/*
 * Calls computeRadius with a fixed float and long before inflating its layout; the other static
 * helpers either return fixed values or have empty bodies.
 */
package junk0.plg9.jydnerloyia3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axuwr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    computeRadius(0.51760435F, -3382930805152718064L);
        setContentView(R.layout.junk0_plg9_jydnerloyia3_activity_axuwr7);
}
public static String getSuffix(String prefix, long seed){return "flpep";}
public static void applyLabel(float alpha, String prefix){}
public static float computeRadius(float intensity, long mode){return 0.45151067F;}
public static double getScale(int count){return 0.5612745065740601;}
/**
 * The body is empty, and the class declares no static field for it to reset.
 */
public static void resetState(){}
}
