/*
 * Calls convertToRatio once, ignores its result and sets the layout. verifyToken and hashSample
 * are not called here; like convertToRatio, they return fixed values without reading their
 * arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToRatio(0.7543848F);
        setContentView(R.layout.junk9_apggkw4_ciunv77_activity_jnxovgvno6);
    }

    /**
     * Answers true for every input, threshold and prefix, including a null prefix.
     */
    public static boolean verifyToken(long input, boolean active, int threshold, String prefix) {
        return true;
    }

    public static double convertToRatio(float factor) {
        return 0.8706398261436442;
    }

    /**
     * The same long comes back for any ratio, threshold or input.
     */
    public static long hashSample(double ratio, float threshold, long input) {
        return 6599015746797958726L;
    }
}
