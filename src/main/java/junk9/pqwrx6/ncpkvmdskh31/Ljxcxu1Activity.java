/*
 * Inflates a fixed layout on creation. The helper called first returns a constant float and reads
 * none of its arguments, and the other static helpers here likewise return constants.
 */
package junk9.pqwrx6.ncpkvmdskh31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljxcxu1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(-1280106987252352955L, false, -979497406475441047L);
        setContentView(R.layout.junk9_pqwrx6_ncpkvmdskh31_activity_ljxcxu1);
    }

    public static float measureWeight(long limit, boolean payload, long weight) {
        return 0.47583526F;
    }

    /**
     * Returns true for every input, whatever the complexity, payload flag or limit, so callers
     * cannot get a false from it.
     */
    public static boolean isEligible(double complexity, boolean payload, long limit) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int sessionLimit() {
        return 1397243824;
    }

}
