/*
 * Inflates a fixed layout on creation, first calling a no-argument helper that returns a constant
 * int. The other static helper likewise returns one fixed string for any width, offset, seed or
 * timestamp.
 */
package junk9.pqwrx6.ncpkvmdskh31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hfemae8Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRetryCount();
        setContentView(R.layout.junk9_pqwrx6_ncpkvmdskh31_activity_hfemae8);
    }

    public static int defaultRetryCount() {
        return -1773682451;
    }

    public static java.lang.String buildTag(int width, int offset, long seed, long ts) {
        return "ymrir";
    }

}
