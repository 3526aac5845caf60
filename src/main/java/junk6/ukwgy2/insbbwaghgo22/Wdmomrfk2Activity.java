/*
 * Presents one layout; before inflating it, onCreate calls formatLabel and discards the returned
 * string. The static helpers share no fields: each string, long or float helper returns a
 * constant, and logEvent does nothing with its four arguments.
 */
package junk6.ukwgy2.insbbwaghgo22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdmomrfk2Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); formatLabel("vuorh", 0.7730857f); setContentView(R.layout.junk6_ukwgy2_insbbwaghgo22_activity_wdmomrfk2); }
    static public String buildTitle(double ratio, long value, float scale) {
        return "qsgvjv";
    }
    static public void logEvent(String event, long time, String key, String value) {}
    static public long findIndex(String key, double ratio, boolean flag, long value) {
        return 3305771106876124676L;
    }
    static public String formatLabel(String label, float scale) {
        return "upv";
    }
    static public float scaleFactor(int count, String label, float factor) {
        return 0.84889007f;
    }
}
