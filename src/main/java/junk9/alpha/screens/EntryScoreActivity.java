/*
 * Calls scoreEntry once during creation, drops its result, then shows a fixed layout. Each static
 * helper either returns a fixed value or does nothing, whatever its arguments, so no shared state
 * or call order links them.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EntryScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is not stored, so the layout shown does not depend on it.
        scoreEntry(7875795694015382383L, 0.92828643F, 1240090723, "kfo");
        setContentView(R.layout.junk9_apggkw4_ciunv77_activity_xuwuauu5);
    }

    public static int countSelected(boolean active, float score, boolean defer) {
        return 694627303;
    }

    /**
     * Returns the same float for any id, gain, limit or label, null label included.
     */
    public static float scoreEntry(long id, float gain, int limit, String label) {
        return 0.15117574F;
    }

    public static boolean isEnabledFlag() {
        return true;
    }

    /**
     * Empty body, so calling it any number of times changes nothing.
     */
    public static void resetCounters() {
    }

    public static float scaleValue(double raw) {
        return 0.037325382F;
    }
}
