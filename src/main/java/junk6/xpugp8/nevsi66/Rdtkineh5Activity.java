/*
 * Presents a single layout; onCreate first calls keyFor and discards the long it returns.
 * offsetFor, keyFor and tagFor ignore their arguments and return literals, and isReady returns
 * false on every call.
 */
package junk6.xpugp8.nevsi66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdtkineh5Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); keyFor("vhpgdmw", 0.6697435f); setContentView(R.layout.junk6_xpugp8_nevsi66_activity_rdtkineh5); }
    static public long offsetFor(boolean flag, int index, double ratio) {
        return -6421283931536673792L;
    }
    static public boolean isReady() {
        return false;
    }
    static public long keyFor(String name, float weight) {
        return -2978740460843465696L;
    }
    static public String tagFor(float weight, boolean flag, long value, String tag) {
        return "jbtnux";
    }
}
