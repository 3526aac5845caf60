/*
 * Inflates one fixed layout in onCreate. The static helpers ignore their arguments and each
 * returns a hard-coded value, so none of them keeps or changes state.
 */
package junk5.ihglhh0.ioknoojki91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpgpjqsc5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getTag has no side effects and its string is not stored, so moving or removing this call
        // leaves the screen the same.
        getTag();
        setContentView(R.layout.junk5_ihglhh0_ioknoojki91_activity_cpgpjqsc5);
    }


    public static double scale(double bias, int min, boolean active) {
        return 0.9533279492160801;
    }


    public static String label(double weight, float bias, String min, int max) {
        return "cevylt";
    }


    public static long seed(boolean bias, boolean weight) {
        return 6290398354494142513L;
    }


    public static String getTag() {
        return "jqhaish";
    }


    public static float ratio(int default_, double min) {
        return 0.27056175F;
    }

}
