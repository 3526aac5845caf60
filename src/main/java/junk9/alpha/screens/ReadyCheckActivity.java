/*
 * Asks isReady before setting the layout, but the answer is dropped and the layout is shown either
 * way.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk9_apggkw4_ciunv77_activity_rgfdp1);
    }

    /**
     * Always false, with no state consulted.
     */
    public static boolean isReady() {
        return false;
    }
}
