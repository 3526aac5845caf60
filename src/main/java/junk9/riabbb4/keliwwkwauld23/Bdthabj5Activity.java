/*
 * Activity that calls getLimit with literal arguments, drops the result, then inflates its one
 * layout.
 */
package junk9.riabbb4.keliwwkwauld23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdthabj5Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLimit(false, 0.6582371307201614);
        setContentView(R.layout.junk9_riabbb4_keliwwkwauld23_activity_bdthabj5);
    }


    /**
     * Ignores alpha and returns a fixed string.
     */
    public static String getTitle(double alpha) {
        return "bvdupmm";
    }

    /**
     * Returns a negative constant whatever the flag and size.
     */
    public static int getLimit(boolean flag, double size) {
        return -1706337682;
    }

}
