package junk5.ihglhh0.ioknoojki91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vaupb0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string from description is not kept, so this call has no visible effect on the
        // screen.
        description(1328767968, 0.6701768383475617);
        setContentView(R.layout.junk5_ihglhh0_ioknoojki91_activity_vaupb0);
    }


    public static String kind() {
        return "qlqqenao";
    }


    public static int priority(boolean status, long offset) {
        return 1134059271;
    }


    public static long timestamp() {
        return -5090614679972798024L;
    }


    public static String description(int value, double success) {
        return "lddv";
    }

}
