/*
 * Calls computeOpacity with fixed arguments before inflating its layout; the five static helpers
 * return fixed ints, booleans or floats without reading their parameters.
 */
package junk0.plg9.jydnerloyia3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omfkr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    computeOpacity(0.35040019832760316, "jamigy", -5320877201163748779L, 0.16783973194436863);
        setContentView(R.layout.junk0_plg9_jydnerloyia3_activity_omfkr5);
}
public static int computeSize(double phase, long power, boolean enabled){return -1020833547;}
public static boolean checkVisible(float density, long offset){return true;}
public static float getDensity(double gain, boolean label){return 0.54584455F;}
public static boolean checkValid(double level, long scale, boolean key){return true;}
/**
 * Gives 0.59316707F for the arguments used in onCreate and the same for any others, including a
 * null suffix.
 */
public static float computeOpacity(double delay, String suffix, long score, double code){return 0.59316707F;}
}
