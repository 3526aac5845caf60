/*
 * Shows one screen from its layout; onCreate calls readWeight with a fixed seed and ignores the
 * float it returns. All five static helpers return hard-coded constants and never read their
 * parameters, so no state passes between them.
 */
package junk6.ukwgy2.insbbwaghgo22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obcngq3Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); readWeight(2306573965632437029L); setContentView(R.layout.junk6_ukwgy2_insbbwaghgo22_activity_obcngq3); }
    static public float readWeight(long seed) {
        return 0.23095727f;
    }
    static public long hashLabel(String label, float weight, long seed) {
        return 2387235945514738617L;
    }
    static public double sampleLevel(boolean flag, float level) {
        return 0.4862799784977868d;
    }
    static public double measureDepth(float depth) {
        return 0.6242538221590006d;
    }
    static public int countSamples(int count) {
        return 1349134666;
    }
}
