/*
 * Android screen that sets one layout and then calls a static recorder; every helper ignores its
 * arguments, holds no state, and either returns a constant or does nothing.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rqan1_jpgunwyo83_activity_mxeaktv0);
        // Runs after setContentView, but recordEvent has an empty body, so moving it changes
        // nothing on screen.
        recordEvent(0.2567482583938173, "byihvuea");
    }

    public static long readDeadline() {
        return -1584966369185446801L;
    }

    public static void notifyUser(String text, boolean flag) {
        // no-op
    }

    public static int readLimit() {
        return -608635326;
    }

    public static void recordEvent(double ratio, String text) {
        // no-op
    }

    public static int countEvents(int index, double ratio) {
        return -1683064634;
    }
}
