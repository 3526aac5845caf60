/*
 * Calls a static helper before inflating the activity's layout. The helper ignores all four
 * arguments and returns one constant long, so moving the call after setContentView would not
 * change what is shown.
 */
package junk9.pqwrx6.ncpkvmdskh31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvcoq2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestampOffset(0.8576390445426514, -2939932982256114454L, false, 433845611886973648L);
        setContentView(R.layout.junk9_pqwrx6_ncpkvmdskh31_activity_fvcoq2);
    }

    public static long computeTimestampOffset(double limit, long seed, boolean isEnabled, long reference) {
        return -6882574114905828135L;
    }

}
