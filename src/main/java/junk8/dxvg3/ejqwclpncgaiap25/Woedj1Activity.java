/*
 * Inflates its layout and then calls quantize, which returns the same integer for any input, NaN
 * included. scoreFlag returns one float for both boolean values.
 */
package junk8.dxvg3.ejqwclpncgaiap25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Woedj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dxvg3_ejqwclpncgaiap25_activity_woedj1);
        quantize(0.5425552958008576);
    }

    public static int quantize(double input) {
        return -1224686083;
    }

    public static float scoreFlag(boolean flag) {
        return 0.93948567f;
    }
}
