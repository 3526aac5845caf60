/*
 * Displays one layout. onCreate calls countSlots and discards its result before setContentView.
 * The remaining helpers either return fixed ints or have empty bodies, and none reads another
 * helper or any field.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SlotsActivity extends Activity {

    public static int countSlots() {
        return 868853420;
    }

    public static int mapRange(double low, double high, float scale) {
        return 1862291158;
    }

    public static void recordSample(float value, long time, int index, float weight) {
        
    }

    /**
     * Returns one int for any fraction and any size, zero included.
     */
    public static int pickIndex(float fraction, int size) {
        return 94386122;
    }

    public static void applyBonus(int points, double multiplier) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        countSlots();

        setContentView(R.layout.junk4_dr8_hlxkyugxqf36_activity_wnkvnuad4);
    }
}
