/*
 * An Activity that calls applyTint before showing its layout. applyTint has an empty body, so no
 * tint reaches any view, and the other helpers return fixed values.
 */
package junk4.ifj2.iitldvsxdm38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlkufnd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTint(false, 0.38374752f);
        setContentView(R.layout.junk4_ifj2_iitldvsxdm38_activity_xlkufnd4);
    }

    public static void applyTint(boolean enabled, float alpha) {
    }

    public static double measureLevel(long timestamp, float scale) {
        return 0.08796421888835437d;
    }

    /**
     * Every value, NaN included, lands in the same bucket number.
     */
    public static int bucketOf(double value) {
        return 819963338;
    }

    public static String tagFor(String name, double value) {
        return "ilupoasfo";
    }

    public static float defaultAlpha() {
        return 0.5866052f;
    }
}
