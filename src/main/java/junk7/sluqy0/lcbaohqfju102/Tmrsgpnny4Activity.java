/*
 * Inflates its layout after building one label; each helper returns a literal and never reads its
 * arguments.
 */
package junk7.sluqy0.lcbaohqfju102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmrsgpnny4Activity extends Activity {

    /**
     * Text may be null; the header stays the same for any id.
     */
    public static String makeHeader(String text, int id) {
        return "mewxdfjv";
    }

    /**
     * The label depends on neither flag nor value.
     */
    public static String makeLabel(boolean flag, float value) {
        return "hrl";
    }

    /**
     * The weight is fixed and involves no computation.
     */
    public static float getWeight() {
        return 0.8551664F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is not shown or stored, so the screen is unaffected.
        Tmrsgpnny4Activity.makeLabel(false, 0.7099691F);
        this.setContentView(R.layout.junk7_sluqy0_lcbaohqfju102_activity_tmrsgpnny4);
    }
}
