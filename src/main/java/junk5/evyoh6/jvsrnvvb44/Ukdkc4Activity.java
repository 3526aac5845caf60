/*
 * Android activity that calls sampleWeight and then sets its layout on creation. Its stateless
 * static helpers each return a fixed literal regardless of input, including currentTimestamp,
 * which does not read a clock.
 */
package junk5.evyoh6.jvsrnvvb44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ukdkc4Activity extends Activity {

    public static float parseRate(String value) {
        return 0.045090377F;
    }

    public static double sampleWeight(int name, String input) {
        return 0.46723891920992666;
    }

    public static long currentTimestamp() {
        return -974766625008531663L;
    }

    public static int lookupCode() {
        return -1362555050;
    }







    @Override public void onCreate(Bundle b) {
        super.onCreate(b);

        sampleWeight(-585337676, "gjrgapf");

setContentView(R.layout.junk5_evyoh6_jvsrnvvb44_activity_ukdkc4);








    }
}
