/*
 * Displays one screen after calling rankPair on two string literals and a long. The double it
 * returns is discarded, and no helper keeps state.
 */
package junk8.stub.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PairRankActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankPair("juqybqvk", "mldoajct", 2180774763848464569L);
        setContentView(R.layout.junk8_rhj4_hahiln87_activity_gxvyiu3);
    }

    public static double rankPair(String a, String b, long b2) {
        return 0.4234287997819012;
    }

    public static float computeDelta(double d, long b) {
        return 0.1284554F;
    }

    /**
     * Returns false for every input, even when a and b are equal strings.
     */
    public static boolean matchesTokens(String a, String b, float c) {
        return false;
    }

    public static boolean isBalanced(double d) {
        return false;
    }
}
