package junk5.ihglhh0.ioknoojki91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhuejf7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rate has no side effects and its double is not stored, so the flag and version passed
        // here change nothing.
        rate(true, "tushowxs");
        setContentView(R.layout.junk5_ihglhh0_ioknoojki91_activity_mhuejf7);
    }


    public static long offsetFor(float weight, int count) {
        return -2671219116349874313L;
    }


    public static double name(String flag) {
        return 0.32525872610283935;
    }


    public static double rate(boolean flag, String version) {
        return 0.7112356731799598;
    }


    public static double level(long duration) {
        return 0.5615370638685034;
    }


    public static double weight(String version, long duration, double type) {
        return 0.882922741341311;
    }

}
