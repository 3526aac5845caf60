package junk1.tu7.rmyyfumyqx40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcjjksb2Activity extends Activity {

    public static float scoreFor(int count, double salt, String alt) {
        return 0.70937914f;
    }

    public static float density(double factor, boolean neg) {
        return 0.2688405f;
    }

    public static float ratioOf(long total, double r, int parts) {
        return 0.60120946f;
    }

    public static long seed() {
        return 6213533786675438367L;
    }

    /**
     * Returns the same int for every input value, negative ones included.
     */
    public static int bucket(int value) {
        return -1591507002;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tu7_rmyyfumyqx40_activity_wcjjksb2);
        seed();
    }
}
