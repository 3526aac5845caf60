/*
 * Android screen that calls nextOffset, ignores the offset and inflates its layout. logTick has an
 * empty body, and countSlots returns a single constant for any index, flag or text.
 */
package junk2.jxyfs7.uxpfowroyowygu80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuhcia3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextOffset();
        setContentView(R.layout.junk2_jxyfs7_uxpfowroyowygu80_activity_wuhcia3);
    }

    public static void logTick(long count, int index, double value, int size) {
    }
    public static long nextOffset() {
        return 1561548630240372560L;
    }
    public static int countSlots(int index, boolean flag, String text, String label) {
        return 1093639130;
    }
}
