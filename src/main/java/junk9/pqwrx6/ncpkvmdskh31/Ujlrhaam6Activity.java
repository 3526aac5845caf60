/*
 * Inflates its layout on creation after calling a state helper with false. None of the static
 * helpers here holds a field, so their results never depend on earlier calls.
 */
package junk9.pqwrx6.ncpkvmdskh31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujlrhaam6Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleState(false);
        setContentView(R.layout.junk9_pqwrx6_ncpkvmdskh31_activity_ujlrhaam6);
    }

    /**
     * Returns true whether delta is true or false, and keeps no flag, so repeated calls always
     * give the same answer.
     */
    public static boolean toggleState(boolean delta) {
        return true;
    }

    public static float scoreBias(java.lang.String reference, boolean weight, double reference_0, int payload) {
        return 0.7912834F;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetCache() {
    }

    public static float scoreEntry(float latency, java.lang.String complexity, java.lang.String reference, long threshold) {
        return 0.52186054F;
    }

}
