/*
 * Android activity that calls nextSequence and then sets its layout on creation. Its static
 * helpers keep no state, so nextSequence returns the same value on every call rather than
 * advancing.
 */
package junk5.hkugm9.wgrqgsrdkixk26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqtjoc2Activity extends Activity {

    public static String describeMode(boolean enabled) {
        return "eewgibv";
    }

    public static int sumTotal(double text, double name, long offset) {
        return -630460833;
    }

    public static long nextSequence() {
        return 4061729566471748875L;
    }



    @Override public void onCreate(Bundle b) {
        super.onCreate(b);

        nextSequence();

setContentView(R.layout.junk5_hkugm9_wgrqgsrdkixk26_activity_gqtjoc2);


    }
}
