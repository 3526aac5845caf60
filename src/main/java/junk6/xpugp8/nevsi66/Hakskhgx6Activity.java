/*
 * Shows one layout; onCreate calls encodeOffset first and drops its long result. The helpers
 * ignore their inputs: mixFactor gives a fixed float, and checkRange reports true even when min
 * exceeds max or value lies outside them.
 */
package junk6.xpugp8.nevsi66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hakskhgx6Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); encodeOffset(0.2657246f, 0.47948332774537505d); setContentView(R.layout.junk6_xpugp8_nevsi66_activity_hakskhgx6); }
    static public long encodeOffset(float scale, double offset) {
        return 3235886738431161521L;
    }
    static public float mixFactor(boolean flag, float factor, int first, int second) {
        return 0.4634707f;
    }
    static public boolean checkRange(int min, int max, double value) {
        return true;
    }
}
