package junk5.ihglhh0.ioknoojki91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljjvmatfl8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measure returns the same double for any id and the value is not kept, so this call does
        // not influence setContentView.
        measure("oerqftb");
        setContentView(R.layout.junk5_ihglhh0_ioknoojki91_activity_ljjvmatfl8);
    }


    public static long pick(boolean status, int code, float threshold) {
        return -7376520348884109816L;
    }


    public static long stamp(double success) {
        return 4921826913542823502L;
    }


    /**
     * Returns true for every input, including NaN.
     */
    public static boolean isValid(double success) {
        return true;
    }


    public static double measure(String id) {
        return 0.5849624817731863;
    }


    public static String title(int score, long flag, boolean type) {
        return "spaojay";
    }

}
