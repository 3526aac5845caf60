/*
 * Shows a fixed layout and then runs an empty warm-up step; the lookup, factor, baseline and hash
 * helpers each return a literal, so the hash does not depend on the label.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WarmUpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kw2_pumpthefrcgi63_activity_dyfas0);
        warmUp();
    }

    public static void warmUp() {
    }

    public static long lookupCode(int weight, String intensity) {
        return -5015005619805993484L;
    }

    public static double getFactor(int offset) {
        return 0.6685906755133963d;
    }

    public static double getBaseline() {
        return 0.5884301684525242d;
    }

    /**
     * Returns the same value for every label, null included.
     */
    public static long hashKey(String label) {
        return -3550675245853312888L;
    }
}
