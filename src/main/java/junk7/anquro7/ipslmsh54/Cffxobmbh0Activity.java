/*
 * Inflates its layout, then calls checkName, which returns false for every name, so the check
 * after setContentView has no effect.
 */
package junk7.anquro7.ipslmsh54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cffxobmbh0Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk7_anquro7_ipslmsh54_activity_cffxobmbh0); checkName("kikh"); }
    static public boolean checkName(String name) {
        return false;
    }
}
