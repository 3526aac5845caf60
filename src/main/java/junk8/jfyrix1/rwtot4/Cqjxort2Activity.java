/*
 * Calls readTimeout once at creation, discarding the value, and then shows the layout. readDelay
 * is a separate constant getter that onCreate does not call.
 */
package junk8.jfyrix1.rwtot4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqjxort2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout("jlaqennmn", false, -1964985150, 3535959857039905276L);
        setContentView(R.layout.junk8_jfyrix1_rwtot4_activity_cqjxort2);
    }
    public static long readDelay() {
        long stamp = -3671891340360763791L;
        return stamp;
    }
    /**
     * None of the four inputs reaches the result, which is always -8820163821472899187, so a
     * caller cannot derive a timeout from delay.
     */
    public static long readTimeout(String state, boolean phi, int omega, long delay) {
        long score = -8820163821472899187L;
        return score;
    }
}
