package junk1.rw3.onmwnrrew21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Urkqm0Activity extends Activity {

    public static void release() {

    }

    /**
     * Gives the same result for any rem or p.
     */
    public static long deadline(long rem, float p) {
        return -2356554691302232225L;
    }

    public static long window() {
        return 572958059804783897L;
    }

    public static int slots() {
        return -108266514;
    }

    public static long pulse(double interval, float strength) {
        return 7916824322262847097L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slots();
        setContentView(R.layout.junk1_rw3_onmwnrrew21_activity_urkqm0);
    }
}
