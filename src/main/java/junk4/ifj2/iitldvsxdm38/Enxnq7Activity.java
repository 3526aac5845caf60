/*
 * An Activity that calls notifyListeners before showing its layout. notifyListeners has an empty
 * body, and the remaining helpers return fixed values whatever they are given.
 */
package junk4.ifj2.iitldvsxdm38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enxnq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyListeners(0.58139414f, "xxgufj", 0.4292577714803557d, 1289077287);
        setContentView(R.layout.junk4_ifj2_iitldvsxdm38_activity_enxnq7);
    }

    /**
     * Gives the same score for any timestamp and any text, empty or null.
     */
    public static double scoreText(String text, long timestamp) {
        return 0.3044899312485484d;
    }

    public static void notifyListeners(float progress, String event, 
            double value, int code) {
    }

    public static float defaultThreshold() {
        return 0.105596125f;
    }

    public static String labelFor(double value, boolean compact, String unit, 
            float scale) {
        return "ydwv";
    }
}
