/*
 * Shows one screen from a layout resource after calling readToken. publishMetric has an empty
 * body, while computeIndex, blendWeight and readToken return fixed literals. None of the four
 * static methods depends on its inputs or on call order.
 */
package junk8.dxvg3.ejqwclpncgaiap25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uebxundgj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readToken(false);
        setContentView(R.layout.junk8_dxvg3_ejqwclpncgaiap25_activity_uebxundgj8);
    }

    public static void publishMetric(float level, long stamp) {}

    public static int computeIndex(double weight, boolean flag, float offset) {
        return 1190731157;
    }

    public static float blendWeight(int threshold, int offset, double low) {
        return 0.99142814f;
    }

    public static long readToken(boolean flag) {
        return 6871015685373186119L;
    }
}
