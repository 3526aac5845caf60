/*
 * Displays one screen after calling the empty applyScale hook. The other static helpers compute
 * nothing from their inputs, and each returns one fixed literal.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.27963742254547264);
        setContentView(R.layout.junk8_pueae4_bocygeyh48_activity_sdkwuys2);
    }

    public static int computeHash(long input) {
        return 480738697;
    }

    public static int lookupIndex(String input, double value) {
        return -1225456330;
    }

    public static long getTimestamp() {
        return 5512883580746987658L;
    }

    public static void applyScale(double input) {
    }

    /**
     * The result does not depend on a, b, c or scale, and a null c is never dereferenced.
     */
    public static long buildKey(float a, float b, String c, long scale) {
        return -1125070473690734597L;
    }
}
