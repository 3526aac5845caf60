/*
 * Inflates its layout on creation after calling one constant getter; every helper either returns a
 * literal or does nothing.
 */
package junk7.sc3.ogmbapbkxes110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqojsaff6Activity extends Activity {

    /**
     * The body is empty, so any type, time or flags leaves no trace.
     */
    public static void recordEvent(int type, long time, int flags) {
    }

    public static int getCount() {
        return 1558130459;
    }

    public static long getTimeout() {
        return -1379932921032438184L;
    }

    /**
     * Compares nothing: start greater than end, or either inverse value, yields the same float.
     */
    public static float blendRatio(long start, long end, boolean inverse) {
        return 0.19237232F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is not kept, so the call does not affect the layout.
        Lqojsaff6Activity.getCount();
        this.setContentView(R.layout.junk7_sc3_ogmbapbkxes110_activity_lqojsaff6);
    }
}
