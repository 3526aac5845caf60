/*
 * Activity that only inflates one fixed layout; its static isAllowed helper is not called here and
 * returns true for any input.
 */
package junk9.riabbb4.keliwwkwauld23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxdvry6Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_riabbb4_keliwwkwauld23_activity_uxdvry6);
    }

    public static boolean isAllowed(boolean valid, float delta, int mask, float speed) {
        return true;
    }

}
