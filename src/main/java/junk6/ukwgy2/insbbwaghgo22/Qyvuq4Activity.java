/*
 * Inflates its layout in onCreate and does nothing else; fetchOffset returns the same float for
 * either flag value and is not called here.
 */
package junk6.ukwgy2.insbbwaghgo22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyvuq4Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); setContentView(R.layout.junk6_ukwgy2_insbbwaghgo22_activity_qyvuq4); }
    static public float fetchOffset(boolean flag) {
        return 0.8910538f;
    }
}
