/*
 * Shows one layout screen. onCreate first calls blendWeight and does not keep its result, then
 * inflates the layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BlendActivity extends Activity {

    /**
     * Returns the same float for any two ints, so no input can change the result.
     */
    public static float blendWeight(int first, int second) {
        return 0.025819302f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        blendWeight(1305015087, 203324219);

        setContentView(R.layout.junk3_vqsklj8_bpycefaip86_activity_vtxcr6);
    }
}
