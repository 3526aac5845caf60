/*
 * Renders one layout. onCreate calls estimateTotal with a count and a rate before setContentView
 * and drops its result.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TotalActivity extends Activity {

    /**
     * Returns one negative constant whatever count and rate are. Nothing is computed, so large
     * inputs cannot overflow it.
     */
    public static long estimateTotal(int count, double rate) {
        return -5105942443579618272L;
    }

    public static int countTokens(String text, double weight) {
        return -2011104299;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        estimateTotal(1068413011, 0.1524110262417041);

        setContentView(R.layout.junk3_vqsklj8_bpycefaip86_activity_xkxtgeu0);
    }
}
