/*
 * Activity that calls readGain, which returns a fixed double, ignores that value, and then
 * inflates its layout.
 */
package junk6.ia1.hvhcl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Worpyja6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Worpyja6Activity.readGain();
        setContentView(R.layout.junk6_ia1_hvhcl76_activity_worpyja6);
    }

    /**
     * isInRange returns true for every mode and rate, including NaN, because no comparison is
     * made.
     */
    public static boolean isInRange(float mode, float rate) {
        return true;
    }

    public static double readGain() {
        return 0.8989709617552897;
    }
}
