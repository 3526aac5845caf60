/*
 * Inflates its layout and then calls hashName, whose long result is discarded; hashName returns
 * the same value for every name. idealRatio returns a constant, isValid always returns true, and
 * flushBuffer has an empty body.
 */
package junk7.anquro7.ipslmsh54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mefntvka5Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk7_anquro7_ipslmsh54_activity_mefntvka5); hashName("sqmpbjs"); }
    static public double idealRatio() {
        return 0.26473004792625543d;
    }
    static public void flushBuffer() {}
    static public long hashName(String name) {
        return -1741733025213022622L;
    }
    static public boolean isValid(boolean flag, long value) {
        return true;
    }
}
