/*
 * Shows one screen; onCreate calls scaleRate with fixed start, rate and end values and ignores the
 * float it returns. No fields exist, so resetState has nothing to clear. matchesRule always
 * returns true, and parseStamp returns one long for any text.
 */
package junk6.xpugp8.nevsi66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgtdnfhf4Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); scaleRate(8332190449068417434L, 0.11860555860218591d, -3231716679596859630L); setContentView(R.layout.junk6_xpugp8_nevsi66_activity_jgtdnfhf4); }
    static public int baseCount() {
        return 662695302;
    }
    static public boolean matchesRule(boolean flag, double ratio, String rule, long value) {
        return true;
    }
    static public long parseStamp(String text) {
        return 5455269391487580883L;
    }
    static public void resetState() {}
    static public float scaleRate(long start, double rate, long end) {
        return 0.143444f;
    }
}
