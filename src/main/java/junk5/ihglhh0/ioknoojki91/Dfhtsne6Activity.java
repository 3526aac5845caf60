package junk5.ihglhh0.ioknoojki91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dfhtsne6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // compute returns the same string for any inputs and the result is not stored, so these
        // literal arguments have no bearing on what is shown.
        compute(0.6538228F, 0.7401329847584062, true);
        setContentView(R.layout.junk5_ihglhh0_ioknoojki91_activity_dfhtsne6);
    }


    public static String compute(float source, double bias, boolean max) {
        return "vlcdcts";
    }


    public static long token(float count, String temperature, float default_, boolean mode) {
        return 7658175460212573076L;
    }


    public static float scaleFactor(long amount) {
        return 0.047246516F;
    }


    public static int code(int key, boolean modifier) {
        return -1326417389;
    }


    public static double ratio(boolean active, long total, float size, long index) {
        return 0.4462835710335127;
    }

}
