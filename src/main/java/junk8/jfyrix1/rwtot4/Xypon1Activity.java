/*
 * Shows the layout first and only then calls readWeight, whose constant result is discarded;
 * onCreate does not call the other two static members.
 */
package junk8.jfyrix1.rwtot4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xypon1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jfyrix1_rwtot4_activity_xypon1);
        readWeight();
    }
    /**
     * Returns -954675838 for any theta, including null, and for any start.
     */
    public static int readCount(String theta, float start) {
        int result = -954675838;
        return result;
    }
    /**
     * The body is empty: the state value is accepted and dropped.
     */
    public static void trackEvent(long state) {
    }
    public static float readWeight() {
        float factor = 0.3549688f;
        return factor;
    }
}
