/*
 * Sets up one screen: onCreate calls isReady, which always returns true, and then inflates the
 * layout. parseRatio returns a fixed float.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {

    public static boolean isReady() {
        return true;
    }

    /**
     * The text argument is never read, so null or empty text gives the same ratio.
     */
    public static float parseRatio(String text) {
        return 0.9428756f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isReady();

        setContentView(R.layout.junk3_vqsklj8_bpycefaip86_activity_cxwulk1);
    }
}
