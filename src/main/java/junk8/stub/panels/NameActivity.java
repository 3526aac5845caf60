/*
 * Displays one screen after calling registerName, whose body is empty. The static helpers share no
 * state and return fixed values, so they can be called in any order.
 */
package junk8.stub.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NameActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerName("ugbvg", -1083645335);
        setContentView(R.layout.junk8_rhj4_hahiln87_activity_jhirsnlbm0);
    }

    /**
     * Returns 950327373 regardless of a.
     */
    public static int getLimit(int a) {
        return 950327373;
    }

    public static void registerName(String a, int a2) {
    }

    public static float sampleWeight(long c, int a, double c2) {
        return 0.6445916F;
    }

    public static double computeShare(long a, int aBase, String b, boolean d) {
        return 0.6208155046380394;
    }
}
