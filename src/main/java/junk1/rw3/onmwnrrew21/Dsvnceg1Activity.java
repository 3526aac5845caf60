package junk1.rw3.onmwnrrew21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsvnceg1Activity extends Activity {

    public static double rate(boolean v1, boolean v2, boolean v3, String key) {
        return 0.38037800816022127;
    }

    public static String name() {
        return "ajroccsjj";
    }

    public static int code(int low, long start, int high, long end) {
        return -1738944099;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android requires the base Activity setup before
        // the layout is set.
        super.onCreate(savedInstanceState);
        code(1530762834, 1734402752525897614L, 1353556808, 7201759869641908809L);
        setContentView(R.layout.junk1_rw3_onmwnrrew21_activity_dsvnceg1);
    }
}
