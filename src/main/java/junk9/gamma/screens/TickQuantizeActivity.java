/*
 * Calls quantizeTicks with a fixed ratio, ignores the result and sets its layout.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TickQuantizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantizeTicks(0.7056432F);
        setContentView(R.layout.junk9_ji9_vocudbkajcxs32_activity_vladr6);
    }

    /**
     * Returns one fixed long whatever ratio is given, zero or negative included.
     */
    public static long quantizeTicks(float ratio) {
        return -5929160007185144234L;
    }
}
