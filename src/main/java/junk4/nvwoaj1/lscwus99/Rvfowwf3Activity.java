/*
 * Inflates one screen's layout in onCreate after calling adjustRange. All three static helpers
 * have empty bodies, so they change no state and impose no call order.
 */
package junk4.nvwoaj1.lscwus99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvfowwf3Activity extends Activity {

    public static void prepareBatch(long factor, int code) {
    }

    public static void toggleMode(float ratio, boolean enabled) {
    }

    public static void adjustRange(float limit, float offset) {
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The limit and offset are never read, so any values leave the screen unchanged.
        adjustRange(0.9415385F, 0.70764506F);
        setContentView(R.layout.junk4_nvwoaj1_lscwus99_activity_rvfowwf3);
    }

}
