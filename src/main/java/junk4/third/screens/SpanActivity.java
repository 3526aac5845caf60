/*
 * Calls a window calculation with fixed arguments before showing a fixed layout; both window
 * helpers return a constant long and ignore all parameters, so results never vary.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is dropped.
        spanWindow(5974598244311659515L, 0.73298967f, -8119719944865271387L, 0.24680167f);
        setContentView(R.layout.junk4_kw2_pumpthefrcgi63_activity_lvsddpyr4);
    }

    public static long pickWindow(boolean mode, int level, boolean id, long token) {
        return -7260224554859243586L;
    }

    public static long spanWindow(long token, float limit, long score, float factor) {
        return 6933582276348673992L;
    }
}
