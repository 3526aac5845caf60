/*
 * Screen that inflates one layout and then calls computeRatio; neither static helper keeps state
 * or reads its arguments.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper methods return fixed values.
 */
public class ProportionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rawvi1_subfhikub42_activity_ydgkk2);
        computeRatio(0.19751775769987168, 0.19001132f);
    }

    /**
     * The result is not derived from ratio or scale; any pair gives the same double.
     */
    public static double computeRatio(double ratio, float scale) {
        return 0.7281034340572533;
    }

    public static void resetCounter() {
        // no-op
    }
}
