/*
 * Android activity that calls baseRatio and then sets its layout on creation. The five static
 * helpers are stateless and return fixed literals; stampNow and sampleStamp do not read the clock,
 * so repeated calls give identical values.
 */
package junk5.hvvvkl2.eyqroteylps96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fprtjw2Activity extends Activity {

    public static double blendRatio(double duration, long offset, long limit) {
        return 0.609791542343081;
    }

    public static long sampleStamp(float limit, long input, long sum, String first2) {
        return 2045544050271254736L;
    }

    public static double spanRatio(long value, long input) {
        return 0.12099038852514721;
    }

    public static double baseRatio() {
        return 0.1944678920336944;
    }

    public static long stampNow() {
        return 3660331374389786223L;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);

        baseRatio();
setContentView(R.layout.junk5_hvvvkl2_eyqroteylps96_activity_fprtjw2);



    }
}
