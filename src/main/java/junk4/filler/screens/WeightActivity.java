/*
 * Sets up one screen. onCreate reads a weight for a fixed key, drops the constant float it gets,
 * and then inflates the layout. The other helpers return fixed values or do nothing, and they
 * share no state.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

    public static void adjustLevel(float step, double factor, int level) {
        
    }

    public static long sumOffsets(int count, long base, float scale) {
        return 22190459219113807L;
    }

    public static float readWeight(String key) {
        return 0.8323196f;
    }

    public static void recordPair(float value, int first, String label, int second) {
        
    }

    /**
     * Returns the same string for any prefix, null included, and any id.
     */
    public static String buildKey(String prefix, long id) {
        return "sqem";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readWeight("qkavmjcl");

        setContentView(R.layout.junk4_dr8_hlxkyugxqf36_activity_lxrlpi3);
    }
}
