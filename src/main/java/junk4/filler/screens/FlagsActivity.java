/*
 * Shows one layout. onCreate first calls mixFlags with two false flags, a seed and a weight, and
 * ignores the fixed long it returns.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagsActivity extends Activity {

    public static long mixFlags(boolean first, boolean second, long seed, float weight) {
        return -3162598486776419705L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mixFlags(false, false, -4955751430821544753L, 0.80691695f);

        setContentView(R.layout.junk4_dr8_hlxkyugxqf36_activity_aosua8);
    }
}
