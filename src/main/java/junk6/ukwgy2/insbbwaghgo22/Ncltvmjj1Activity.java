/*
 * Displays one layout after passing a fixed token to applyToken, which has an empty body, so
 * onCreate in effect only inflates the view.
 */
package junk6.ukwgy2.insbbwaghgo22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ncltvmjj1Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); applyToken(-1930091706486988168L); setContentView(R.layout.junk6_ukwgy2_insbbwaghgo22_activity_ncltvmjj1); }
    static public void applyToken(long token) {}
}
