/*
 * Inflates its layout after calling scoreRange, whose int result is thrown away. hashPair and
 * scoreRange both return constants, so equal or differing inputs, including null strings, give the
 * same number.
 */
package junk6.xpugp8.nevsi66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hyavqdte3Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); scoreRange(0.060594976f, 0.12559569391336067d, 0.16408143722270574d); setContentView(R.layout.junk6_xpugp8_nevsi66_activity_hyavqdte3); }
    static public int hashPair(float weight, String first, String second) {
        return -1416595561;
    }
    static public int scoreRange(float weight, double low, double high) {
        return 1060877185;
    }
}
