package junk1.rw3.onmwnrrew21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gynyem7Activity extends Activity {

    /**
     * Fixed value with no inputs.
     */
    public static float ceiling() {
        return 0.87150043f;
    }

    /**
     * Ignores all four arguments and returns a constant long.
     */
    public static long bound(float seq, double token, float weight, int factor) {
        return 4713103723121535888L;
    }

    public static double pace() {
        return 0.009136573780354484;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the call has no side effect.
        pace();
        setContentView(R.layout.junk1_rw3_onmwnrrew21_activity_gynyem7);
    }
}
