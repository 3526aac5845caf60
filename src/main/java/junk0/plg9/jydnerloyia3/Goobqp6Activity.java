/*
 * Calls checkLimit before inflating its layout; both checks answer true for any input, and both
 * ratio getters return fixed doubles.
 */
package junk0.plg9.jydnerloyia3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Goobqp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    checkLimit(0.057114844320793834);
        setContentView(R.layout.junk0_plg9_jydnerloyia3_activity_goobqp6);
}
public static boolean checkMode(int mode, String hex, double zoom){return true;}
/**
 * A factor that is zero, negative or NaN also returns true.
 */
public static boolean checkLimit(double factor){return true;}
public static double getRatioA(){return 0.3587915792773839;}
public static double getRatioB(){return 0.11847790124741553;}
}
