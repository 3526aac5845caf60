package junk5.ihglhh0.ioknoojki91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vskbpvhat1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ihglhh0_ioknoojki91_activity_vskbpvhat1);
        measure(570541424, true);
    }


    public static double measure(int version, boolean duration) {
        return 0.39450716268254415;
    }


    /**
     * Returns false for all inputs.
     */
    public static boolean check(int offset, float duration, float duration2, float limit) {
        return false;
    }


    public static void store(boolean weight, String key, float offset) {
    }

}
