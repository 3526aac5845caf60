/*
 * Inflates its layout after calling lastMarker, which returns a fixed long that onCreate ignores.
 * resetMarker has an empty body, so no marker is stored or read between calls.
 */
package junk6.xpugp8.nevsi66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unumolua1Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); lastMarker(); setContentView(R.layout.junk6_xpugp8_nevsi66_activity_unumolua1); }
    static public long lastMarker() {
        return -187860142235810398L;
    }
    static public void resetMarker(long marker, int count, double first, double second) {}
}
