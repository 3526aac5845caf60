package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Shows a static layout; the helper method does nothing.
 */
public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyTimeout has an empty body, so no timeout is applied before the layout is set.
        applyTimeout(7151562932569029621L);
        setContentView(R.layout.junk5_rawvi1_subfhikub42_activity_ripjx1);
    }

    public static void applyTimeout(long time) {
        // no-op
    }
}
