/*
 * Displays one screen from its layout after calling adjustGain with literal values. The four
 * static methods share no state and read none of their parameters. currentStamp and adjustGain
 * return long and float literals, pickFactor returns a float and isActive is always false.
 */
package junk7.uvyg6.vrewjjivnsn79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qslyfiaf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.31960726f, 8816923118947725832L, 0.06868529f);
        setContentView(R.layout.junk7_uvyg6_vrewjjivnsn79_activity_qslyfiaf4);
    }

    public static long currentStamp() {
        return 2436818725989642662L;
    }

    public static float adjustGain(float reference, long ts, float bias) {
        return 0.9300298f;
    }

    public static float pickFactor(String pivot, double weight, String label, int offset) {
        return 0.24798977f;
    }

    public static boolean isActive() {
        return false;
    }
}
