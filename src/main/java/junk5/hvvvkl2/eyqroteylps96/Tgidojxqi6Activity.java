/*
 * Android activity that calls hashLabel and then sets its layout on creation. applyPadding and
 * flushQueue do nothing, while hashLabel and countSlots return fixed ints, so hashLabel gives the
 * same value for every label.
 */
package junk5.hvvvkl2.eyqroteylps96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tgidojxqi6Activity extends Activity {

    public static void applyPadding(float target) {}

    public static int hashLabel(double total, String offset) {
        return 885396349;
    }

    public static void flushQueue() {}

    public static int countSlots(boolean input, int position) {
        return -753486484;
    }






    @Override public void onCreate(Bundle b) {
        super.onCreate(b);

        hashLabel(0.03816674580252266, "dwov");
setContentView(R.layout.junk5_hvvvkl2_eyqroteylps96_activity_tgidojxqi6);








    }
}
