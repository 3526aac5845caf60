package junk5.ihglhh0.ioknoojki91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbhfuv4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value from estimate is not stored before the layout is set.
        estimate(0.17173069699476828, -156478744, false, "kofs");
        setContentView(R.layout.junk5_ihglhh0_ioknoojki91_activity_qbhfuv4);
    }


    public static double estimate(double weight, int index, boolean weight2, String key) {
        return 0.10188948693696165;
    }


    public static boolean ready() {
        return true;
    }


    public static double factor() {
        return 0.621607114888471;
    }


    public static long identifier() {
        return -2411812540147776103L;
    }

}
