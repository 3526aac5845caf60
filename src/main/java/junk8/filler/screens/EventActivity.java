/*
 * Displays one screen: onCreate calls the empty recordEvent hook before inflating its layout, and
 * the static helpers hold no state.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("vhmyviox", 0.6105293733695647, -1451816793017670525L, true);
        setContentView(R.layout.junk8_pueae4_bocygeyh48_activity_tvvgi3);
    }

    public static int getCounter() {
        // Returns the same constant on every call, and nothing in the class changes it.
        return 1185728468;
    }

    public static void recordEvent(String a, double value, long duration, boolean flag) {
    }
}
