/*
 * Activity that calls mapLabel with literal arguments during creation, drops the string it
 * returns, and then sets its layout. The bounds, zoom, alpha and ratio helpers each return one
 * constant and read none of their parameters.
 */
package junk5.xtpxrk8.eesvwvdvwwyxk64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twohpmdn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapLabel("hioqo", true, 1814055706, true);
        setContentView(R.layout.junk5_xtpxrk8_eesvwvdvwwyxk64_activity_twohpmdn1);
    }

    /**
     * Start and end are not compared, so a range whose end comes before its start gives the same
     * result.
     */
    public static long mapBounds(int index, boolean enabled, long start, long end) {
        return -979628138083476864L;
    }

    public static String mapLabel(String text, boolean bold, int size, boolean visible) {
        return "mvfrxneqiu";
    }

    public static int mapZoomLevel(double first, boolean animate, double second) {
        return 606736269;
    }

    public static float mapAlpha(boolean visible, long duration) {
        return 0.8185434f;
    }

    public static double mapRatio(double value, float factor) {
        return 0.6980605386336043;
    }

}
