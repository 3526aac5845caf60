/*
 * Shows its layout on creation; both static helpers return fixed values and read no state, so
 * calling order does not matter.
 */
package junk7.sc3.ogmbapbkxes110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwulr5Activity extends Activity {

    public static String getLabel() {
        return "ohvuyfm";
    }

    /**
     * Returns the same long whatever factor or enabled is passed.
     */
    public static long computeDelay(double factor, boolean enabled) {
        return 1448792226039637332L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it touches no views, so swapping the two lines gives the
        // same screen.
        Iwulr5Activity.computeDelay(0.48679199421680297d, false);
        this.setContentView(R.layout.junk7_sc3_ogmbapbkxes110_activity_iwulr5);
    }
}
