/*
 * Inflates its layout first, then calls countSteps and drops the int it returns; the helpers keep
 * no state.
 */
package junk8.stub.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StepsActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rhj4_hahiln87_activity_lutionqus1);
        countSteps(-5505430621964608870L, 0.29829690711862766);
    }

    public static int countSteps(long stepDelay, double value) {
        return -965734408;
    }

    /**
     * Has an empty body, and the class holds no buffer for it to flush.
     */
    public static void flushBuffer(int a) {
    }

    public static float readLevel() {
        return 0.7579876F;
    }
}
