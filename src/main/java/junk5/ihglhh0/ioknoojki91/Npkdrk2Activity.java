package junk5.ihglhh0.ioknoojki91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npkdrk2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apply has an empty body, so this call does nothing before the layout is set.
        apply("osvlnw", false, false);
        setContentView(R.layout.junk5_ihglhh0_ioknoojki91_activity_npkdrk2);
    }


    public static void adjust(double step, int min, double tag) {
    }


    public static double threshold() {
        return 0.70126687584201;
    }


    public static double baseline() {
        return 0.7170197455690738;
    }


    public static void apply(String format, boolean duration, boolean count) {
    }

}
