/*
 * Shows a single screen from a layout resource; onCreate first calls configureSession, whose
 * double result is dropped, and then inflates the view. Each static helper returns a fixed
 * constant whatever arguments it gets, so the call order in onCreate does not change what appears.
 */
package junk6.ukwgy2.insbbwaghgo22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfbaukg0Activity extends Activity {
    @Override public void onCreate(Bundle bundle) { super.onCreate(bundle); configureSession(-8771078084079558301L, 0.16225164026063965d, "sfulnavck", 191165190); setContentView(R.layout.junk6_ukwgy2_insbbwaghgo22_activity_bfbaukg0); }
    static public double ratioForFlag(boolean flag) {
        return 0.7730694159701603d;
    }
    static public double configureSession(long value, double ratio, String label, int count) {
        return 0.33082408984645817d;
    }
    static public int pickCode(long first, long second, boolean flag, double ratio) {
        return -1315321379;
    }
}
