package junk1.tu7.rmyyfumyqx40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfyft1Activity extends Activity {

    public static void notify(String s, float ratio, double scale) {

    }

    public static long serial() {
        return 1853985642667953195L;
    }

    public static int priority() {
        return -1547378050;
    }

    /**
     * Ignores len and code and never reads code, so a null code gives the same result.
     */
    public static long sequence(int len, String code) {
        return -7180863376592383673L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priority();
        setContentView(R.layout.junk1_tu7_rmyyfumyqx40_activity_gfyft1);
    }
}
