/*
 * Android activity that calls timeoutMillis and then sets its layout on creation. Every static
 * helper returns one fixed value regardless of its arguments, and none of them reads or changes
 * shared state.
 */
package junk5.hkugm9.wgrqgsrdkixk26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Usuamg4Activity extends Activity {

    public static long timeoutMillis(boolean flag, float name, float id, double factor) {
        return -901806851735987852L;
    }

    public static double overlapScore(boolean enabled, boolean ready) {
        return 0.4127455578393552;
    }

    public static int queueSize() {
        return 820748610;
    }







    @Override public void onCreate(Bundle b) {
        super.onCreate(b);

        timeoutMillis(false, 0.39288205F, 0.21699733F, 0.8557718909117443);

setContentView(R.layout.junk5_hkugm9_wgrqgsrdkixk26_activity_usuamg4);




    }
}
