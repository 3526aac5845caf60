/*
 * Android activity that, on creation, calls calcDistance, whose result is a fixed double
 * independent of its argument, and then sets its layout.
 */
package junk5.hkugm9.wgrqgsrdkixk26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdvdnvojx3Activity extends Activity {

    public static double calcDistance(float quantity) {
        return 0.7141685725669383;
    }







    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        calcDistance(0.32913446F);

setContentView(R.layout.junk5_hkugm9_wgrqgsrdkixk26_activity_cdvdnvojx3);






    }
}
