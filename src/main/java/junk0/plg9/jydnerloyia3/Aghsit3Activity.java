/*
 * Sets its layout and then calls getSpeed; the static helpers return a fixed timeout, speed or
 * delay.
 */
package junk0.plg9.jydnerloyia3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aghsit3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_plg9_jydnerloyia3_activity_aghsit3);
    getSpeed();
}
/**
 * Returns a negative timeout for every gain, with no range check on its input.
 */
public static long computeTimeout(float gain){return -2202545636118278667L;}
public static double getSpeed(){return 0.9261555627729074;}

public static float computeDelay(boolean flag, int mode, double phase, boolean active){return 0.8043437F;}
}
