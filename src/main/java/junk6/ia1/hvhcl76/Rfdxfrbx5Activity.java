/*
 * Activity that calls blendValue before inflating its layout and keeps nothing the call returns.
 * The four static methods each hand back one literal and share no state.
 */
package junk6.ia1.hvhcl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfdxfrbx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rfdxfrbx5Activity.blendValue(true, 1418996117, -1902776414, 6979777042140122015L);
        setContentView(R.layout.junk6_ia1_hvhcl76_activity_rfdxfrbx5);
    }

    /**
     * encodeLabel returns one literal string whatever limit, mode, message or result is passed in.
     */
    public static String encodeLabel(long limit, double mode, double message, boolean result) {
        return "xmgyf";
    }

    public static double readOffset() {
        return 0.2732110025226655;
    }

    /**
     * scaleOffset does not combine rate with threshold, so a zero threshold causes no division
     * error.
     */
    public static double scaleOffset(long rate, float threshold) {
        return 0.7625976564074626;
    }

    public static float blendValue(boolean message, int rate, int first, long label) {
        return 0.6916782F;
    }
}
