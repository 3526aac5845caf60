/*
 * Only inflates its layout in onCreate. describeState, currentStamp and scaleValue each return a
 * fixed literal; currentStamp in particular yields the same long on every call rather than a clock
 * reading.
 */
package junk6.xpugp8.nevsi66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cutsnfo2Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk6_xpugp8_nevsi66_activity_cutsnfo2); }
    static public String describeState(long state, double ratio, float scale) {
        return "actrv";
    }
    static public long currentStamp() {
        return 870141838119637821L;
    }
    static public float scaleValue(int count, double ratio, String label, long value) {
        return 0.3910234f;
    }
}
