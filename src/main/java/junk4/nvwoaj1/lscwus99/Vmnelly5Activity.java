/*
 * Calls readStamp, then inflates the screen's layout in onCreate. Both static helpers return
 * constants and read none of their parameters.
 */
package junk4.nvwoaj1.lscwus99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmnelly5Activity extends Activity {

    public static int countItems(boolean enabled) {
        return 1450641773;
    }

    public static long readStamp(int gain) {
        return -5021178582759963682L;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stamp returned is the same for any gain and is not stored.
        readStamp(1002369889);
        setContentView(R.layout.junk4_nvwoaj1_lscwus99_activity_vmnelly5);
    }

}
