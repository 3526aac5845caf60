/*
 * Calls an empty static reset step and then shows a fixed layout; the class has no fields, so the
 * reset step changes nothing.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk4_ilsmk8_ccbkjg107_activity_sgtmigr0);
    }

    /**
     * Returns the same fixed negative long on every call.
     */
    public static long getRetryDelay() {
        return -4986363067061275240L;
    }

    public static void resetState() {
    }

    public static void applyLimit(int maxItems) {
    }
}
