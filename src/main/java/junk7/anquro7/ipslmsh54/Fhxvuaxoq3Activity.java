/*
 * Inflates its layout after calling isExpired, which returns false for any time value, so the
 * result that onCreate discards never varies.
 */
package junk7.anquro7.ipslmsh54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhxvuaxoq3Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); isExpired(-7226698343120440692L); setContentView(R.layout.junk7_anquro7_ipslmsh54_activity_fhxvuaxoq3); }
    static public boolean isExpired(long time) {
        return false;
    }
}
