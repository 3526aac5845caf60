/*
 * Inflates its layout on creation after calling a helper that returns the same float for any
 * threshold, so the call alters nothing on screen.
 */
package junk9.pqwrx6.ncpkvmdskh31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnbqukkmy3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-915717293);
        setContentView(R.layout.junk9_pqwrx6_ncpkvmdskh31_activity_jnbqukkmy3);
    }

    public static float scaleFactor(int threshold) {
        return 0.14357519F;
    }

}
