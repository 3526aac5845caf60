/*
 * Activity that calls buildTitle, drops the string it returns, and then inflates its layout. Every
 * static helper returns a literal chosen without reading its arguments.
 */
package junk6.lwfee7.wfjxuxmyknfsbu65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sowtxpcm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sowtxpcm1Activity.buildTitle();
        setContentView(R.layout.junk6_lwfee7_wfjxuxmyknfsbu65_activity_sowtxpcm1);
    }

    public static double readFactor() {
        return 0.05439527661637222;
    }

    /**
     * isAllowed returns false for every scale and rate.
     */
    public static boolean isAllowed(double scale, int rate) {
        return false;
    }

    /**
     * parseRatio does not parse its string, so null or non-numeric text returns the same double
     * and raises no NumberFormatException.
     */
    public static double parseRatio(String rate) {
        return 0.26230186325895954;
    }

    public static String buildTitle() {
        return "vxcdcan";
    }
}
