/*
 * Screen that calls hashSeed with fixed arguments and then inflates its layout. hashSeed returns a
 * constant regardless of seed, value, time and count, and the result is dropped; scoreBoost,
 * pickIndex, isReady and readWeight likewise return fixed values and are not called here.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        hashSeed(7329333127796892101L, 0.6102511F, 9107474775487028984L, 1309313997);
        setContentView(R.layout.junk0_bfcpy6_iwbquive57_activity_thaacbh8);
    }

    public static float scoreBoost(int count, boolean enabled, long time, float scale) {
        return 0.6766165F;
    }

    public static long hashSeed(long seed, float value, long time, int count) {
        return 1893319802982936322L;
    }

    public static long pickIndex(float scale, int first, int second) {
        return -3898440499185601774L;
    }

    public static boolean isReady(boolean enabled) {
        return false;
    }

    public static float readWeight() {
        return 0.14301282F;
    }
}
