/*
 * Shows one screen from a layout resource after calling isAllowed with literal values. The four
 * static helpers read neither their arguments nor any fields. computeCount and scoreBoost return
 * numeric literals, normalizeText returns one fixed string for any source text, and isAllowed is
 * always true.
 */
package junk8.dxvg3.ejqwclpncgaiap25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwaaqaciw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(3464780595804882603L, "wsg", "omvedgdmc");
        setContentView(R.layout.junk8_dxvg3_ejqwclpncgaiap25_activity_iwaaqaciw6);
    }

    public static int computeCount(int upper, long base, int span, long limit) {
        return -1478037782;
    }

    public static double scoreBoost(boolean mask) {
        return 0.09044671525752856;
    }

    public static String normalizeText(String source) {
        return "efur";
    }

    public static boolean isAllowed(long threshold, String title, String body) {
        return true;
    }
}
