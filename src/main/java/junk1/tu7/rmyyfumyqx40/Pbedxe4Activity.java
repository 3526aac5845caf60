package junk1.tu7.rmyyfumyqx40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbedxe4Activity extends Activity {

    public static boolean isOpen(int count, long start, boolean enabled) {
        return true;
    }

    public static double measure(long start, String key, long end) {
        return 0.787563081351549;
    }

    public static String token(boolean enabled, float scale, long idx, int idx2) {
        return "jutjjnvw";
    }

    public static boolean ready() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Measure does not read the start and end values, so their order and size do not matter.
        measure(7749056797006271598L, "hov", 7687950593150178020L);
        setContentView(R.layout.junk1_tu7_rmyyfumyqx40_activity_pbedxe4);
    }
}
