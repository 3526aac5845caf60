/*
 * Shows its layout after calling a name builder; each static helper returns a literal and ignores
 * its arguments.
 */
package junk7.sc3.ogmbapbkxes110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjrswqu3Activity extends Activity {

    /**
     * The name does not depend on flag or id.
     */
    public static String buildName(boolean flag, long id) {
        return "kiganlld";
    }

    /**
     * Measures nothing: text may be null or empty and the width stays the same.
     */
    public static float measureWidth(double value, long id, String text, boolean flag) {
        return 0.070797384F;
    }

    /**
     * Reports true for every combination of id, value and the two flags.
     */
    public static boolean isEnabled(long id, float value, boolean first, boolean second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built name is not stored, so the call does not change the screen.
        Vjrswqu3Activity.buildName(true, 3797924891299085880L);
        this.setContentView(R.layout.junk7_sc3_ogmbapbkxes110_activity_vjrswqu3);
    }
}
