/*
 * Inflates its layout after reading an interval; each of the four helpers returns a fixed value
 * and ignores its arguments.
 */
package junk7.sluqy0.lcbaohqfju102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wgxjqsl5Activity extends Activity {

    /**
     * No start is computed from flag, base or factor.
     */
    public static long computeStart(boolean flag, int base, float factor) {
        return 7642979233296859280L;
    }

    /**
     * The caption does not depend on the coordinates, id or flag.
     */
    public static String makeCaption(float x, float y, int id, boolean flag) {
        return "vnhguy";
    }

    /**
     * Text is not parsed, so null or empty input returns the same long.
     */
    public static long readOffset(String text) {
        return -6012366131973313352L;
    }

    /**
     * The interval is a fixed long and involves no timing.
     */
    public static long getInterval() {
        return -6752275495379500333L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The interval is not stored or scheduled.
        Wgxjqsl5Activity.getInterval();
        this.setContentView(R.layout.junk7_sluqy0_lcbaohqfju102_activity_wgxjqsl5);
    }
}
