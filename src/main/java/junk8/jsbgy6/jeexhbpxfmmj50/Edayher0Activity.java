/*
 * On creation, calls readRate with fixed arguments, drops the float it returns, and then shows the
 * layout. readBudget is a separate getter that onCreate does not call.
 */
package junk8.jsbgy6.jeexhbpxfmmj50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edayher0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate(-5800266713849102818L, 0.32073092f, 1435843053);
        setContentView(R.layout.junk8_jsbgy6_jeexhbpxfmmj50_activity_edayher0);
    }
    public static long readBudget() {
        long threshold = -1471125084936384405L;
        return threshold;
    }
    /**
     * The result is 0.7595315 whatever tau, alpha or result are passed.
     */
    public static float readRate(long tau, float alpha, int result) {
        float level = 0.7595315f;
        return level;
    }
}
