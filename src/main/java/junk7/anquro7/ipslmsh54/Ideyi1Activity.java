/*
 * Shows one layout; onCreate calls deriveRate first and drops the double it returns. deriveRate
 * and stampFor return constants regardless of their arguments, and recordEvent has an empty body,
 * so nothing is recorded.
 */
package junk7.anquro7.ipslmsh54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ideyi1Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); deriveRate(0.5768296f, -3549194047630239675L); setContentView(R.layout.junk7_anquro7_ipslmsh54_activity_ideyi1); }
    static public void recordEvent(boolean flag, double value) {}
    static public double deriveRate(float scale, long value) {
        return 0.4266225094538936d;
    }
    static public long stampFor(double ratio, float scale, boolean flag) {
        return 7456213210346216998L;
    }
}
