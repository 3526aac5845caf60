/*
 * Shows one layout after calling peekValue, whose constant result is dropped. clampIndex returns
 * the same negative int for any index, touchFlag is empty, and describeName returns a literal.
 */
package junk7.anquro7.ipslmsh54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dlhstlqu4Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); peekValue(); setContentView(R.layout.junk7_anquro7_ipslmsh54_activity_dlhstlqu4); }
    static public void touchFlag(boolean flag) {}
    static public long peekValue() {
        return -6146259241979099382L;
    }
    static public int clampIndex(int index) {
        return -1415234483;
    }
    static public String describeName() {
        return "fjvpthgh";
    }
}
