/*
 * An Activity that calls applyConfig and then shows its layout. Each static helper here ignores
 * its arguments and either does nothing or returns a fixed value.
 */
package junk4.hdtb8.wtqupakfcvuy27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chuad3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded, and applyConfig returns false for any key, seed, value
        // or ratio.
        applyConfig("jshgwx", 5987062163209163700L, "evvi", 0.9542715f);
        setContentView(R.layout.junk4_hdtb8_wtqupakfcvuy27_activity_chuad3);
    }

    public static void recordEvent(int code, boolean enabled, long timestamp) {
    }

    public static boolean verifyInput(int code, double value) {
        return false;
    }

    public static boolean applyConfig(String key, long seed, String value, 
            float ratio) {
        return false;
    }
}
