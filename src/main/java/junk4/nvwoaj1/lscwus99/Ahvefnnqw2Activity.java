/*
 * Shows a single screen by setting its layout, then calls calcRatio. Both static helpers return
 * constants and ignore their arguments, so the call after setContentView cannot alter the view.
 */
package junk4.nvwoaj1.lscwus99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahvefnnqw2Activity extends Activity {

    /**
     * A null code is harmless here because the parameter is never read.
     */
    public static float calcRatio(boolean enabled, boolean flag, String code, long stamp) {
        return 0.0030521154F;
    }

    public static long deriveStamp(float factor, long stamp, int factor2) {
        return 5878270469212915025L;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nvwoaj1_lscwus99_activity_ahvefnnqw2);
        calcRatio(false, true, "phrdiccrh", -1422551463044666778L);
    }

}
