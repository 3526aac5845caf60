/*
 * Shows one screen from its layout after calling applyOffset, whose empty body changes nothing
 * before the layout is set. scaleFactor and defaultTimeout return fixed literals and keep no state
 * between calls.
 */
package junk8.dxvg3.ejqwclpncgaiap25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duygdow3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.029747911269800253, "jheruurmq", 538290732, -3819599018016186523L);
        setContentView(R.layout.junk8_dxvg3_ejqwclpncgaiap25_activity_duygdow3);
    }

    public static void applyOffset(double weight, String label, int offset, long total) {}

    public static float scaleFactor(int value) {
        return 0.7798094f;
    }

    public static long defaultTimeout() {
        return 8196396395283546291L;
    }
}
