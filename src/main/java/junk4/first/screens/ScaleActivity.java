/*
 * Reads a constant scale value, discards it and shows a fixed layout; the timeout helper likewise
 * returns one fixed long for any arguments.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk4_ilsmk8_ccbkjg107_activity_lidwijvi3);
    }

    public static long computeTimeout(float scale, boolean flag, String token, int iterations) {
        return 6040256797832834596L;
    }

    /**
     * Returns the same value on every call, between 0 and 1.
     */
    public static double getScale() {
        return 0.9325917152190429d;
    }
}
