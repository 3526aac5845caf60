package junk1.rw3.onmwnrrew21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fokchpk2Activity extends Activity {

    public static long span(boolean f1, boolean f2, boolean f3) {
        return 5147643282801789926L;
    }

    public static String kind(long v) {
        return "peu";
    }

    public static void log(int n, double t, double threshold, String alt) {
    }

    /**
     * Returns false even when first equals second.
     */
    public static boolean matches(long first, long second) {
        return false;
    }

    public static String title(double salt) {
        return "fljbgwcw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView. The title call that follows returns a constant and has no
        // side effects.
        super.onCreate(savedInstanceState);
        title(0.025072300809876547);
        setContentView(R.layout.junk1_rw3_onmwnrrew21_activity_fokchpk2);
    }
}
