/*
 * Inflates one layout after calling labelFor, which returns the same string whatever count, scale,
 * flag and ratio it gets; onCreate discards that string.
 */
package junk6.xpugp8.nevsi66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrjvtd0Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); labelFor(180122759, 0.73532236f, true, 0.9069651692241487d); setContentView(R.layout.junk6_xpugp8_nevsi66_activity_lrjvtd0); }
    static public String labelFor(int count, float scale, boolean flag, double ratio) {
        return "blhilcl";
    }
}
