/*
 * Displays one screen after passing a float to adjustThreshold, whose body is empty. The remaining
 * static methods return constants regardless of their arguments and share no state.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustThreshold(0.26193273F);
        setContentView(R.layout.junk8_pueae4_bocygeyh48_activity_urocnhq1);
    }

    public static int countItems(int b, double c, float value, boolean flag) {
        return -885241601;
    }

    public static void adjustThreshold(float a) {
    }

    /**
     * Returns true for every input, including a null b.
     */
    public static boolean checkAccess(String b, int c, long a, long b2) {
        return true;
    }

    public static float computeScore(String a, int b, long c) {
        return 0.8376197F;
    }
}
