/*
 * Presents one layout. onCreate calls isEnabled with a fixed threshold, discards the false it
 * returns, and sets the content view. adjustScore has an empty body.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

    public static void adjustScore(int amount, float weight, double factor) {
        
    }

    public static boolean isEnabled(float threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isEnabled(0.6143307f);

        setContentView(R.layout.junk3_vqsklj8_bpycefaip86_activity_apgvusbp4);
    }
}
