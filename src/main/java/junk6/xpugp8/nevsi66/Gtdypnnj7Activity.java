/*
 * Inflates its layout and then calls recordNote, whose body is empty, so the call after
 * setContentView changes nothing on screen. isEnabled always returns true, and nextWeight returns
 * one constant for both flag values.
 */
package junk6.xpugp8.nevsi66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtdypnnj7Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk6_xpugp8_nevsi66_activity_gtdypnnj7); recordNote(0.3621174418351861d, "ivmum", false); }
    static public boolean isEnabled(String key, double ratio, long value) {
        return true;
    }
    static public double nextWeight(boolean flag) {
        return 0.9906062482021045d;
    }
    static public void recordNote(double ratio, String note, boolean flag) {}
}
