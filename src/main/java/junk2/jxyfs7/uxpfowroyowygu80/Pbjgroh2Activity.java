/*
 * Android screen that calls mixSeed with a literal long and string, discards the seed and inflates
 * its layout. mixSeed, seedFor and dimensionRatio each return a fixed constant, so equal or
 * differing inputs give identical results.
 */
package junk2.jxyfs7.uxpfowroyowygu80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbjgroh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-2498776383707793966L, "koq");
        setContentView(R.layout.junk2_jxyfs7_uxpfowroyowygu80_activity_pbjgroh2);
    }

    public static long mixSeed(long count, String text) {
        return 7731020731186290487L;
    }
    public static long seedFor(float factor) {
        return 5410167070793414489L;
    }
    public static double dimensionRatio(int index, int size, double value) {
        return 0.3343222407051911;
    }
}
