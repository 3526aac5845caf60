/*
 * Calls resolveStamp during creation, discards the value and then shows its layout. The other
 * helpers are not called here and each returns a fixed value.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveStamp();
        setContentView(R.layout.junk9_apggkw4_ciunv77_activity_jgnudfhg7);
    }

    /**
     * False for every ceiling, so no limit is ever reported as reached.
     */
    public static boolean checkLimitReached(long ceiling) {
        return false;
    }

    /**
     * Yields the same string for any kind, size or text, and a null text is accepted.
     */
    public static String buildLabel(int kind, String text, int size) {
        return "twnfpatryi";
    }

    public static double sampleRate() {
        return 0.7420483898447338;
    }

    /**
     * Returns one fixed long on every call.
     */
    public static long resolveStamp() {
        return 7125764119419239476L;
    }
}
