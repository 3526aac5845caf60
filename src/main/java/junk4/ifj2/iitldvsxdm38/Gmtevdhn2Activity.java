/*
 * An Activity that calls flushBuffer with a negative size and then shows its layout. flushBuffer
 * does nothing, and the other helpers return fixed values.
 */
package junk4.ifj2.iitldvsxdm38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmtevdhn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(-696649834394563192L);
        setContentView(R.layout.junk4_ifj2_iitldvsxdm38_activity_gmtevdhn2);
    }

    /**
     * Returns one long for every seconds value, so no conversion takes place.
     */
    public static long toMillis(float seconds) {
        return 2641097336301331995L;
    }

    /**
     * Reports false for every x and y.
     */
    public static boolean isWithinBounds(float x, float y) {
        return false;
    }

    public static int hashKeys(long seed, String first, String second) {
        return -1744378804;
    }

    public static String buildTitle(int index, double value, int start, 
            int end) {
        return "ljeandmwt";
    }

    public static void flushBuffer(long size) {
    }
}
