/*
 * Displays one screen; onCreate only inflates its layout and calls neither static helper.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyCheckActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pueae4_bocygeyh48_activity_bnucaapjd0);
    }

    public static void logMessage(String message) {
    }

    /**
     * Returns true for any a, b and c, including NaN floats.
     */
    public static boolean isReady(float a, float b, long c) {
        return true;
    }
}
