/*
 * Activity that calls getSize with two int literals, ignores the result, and inflates one fixed
 * layout; the other helpers neither read arguments nor share state.
 */
package junk9.xvkbob3.vekmoltfjnq101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdapu3Activity extends Activity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSize(207445722, -29390959);
        setContentView(R.layout.junk9_xvkbob3_vekmoltfjnq101_activity_jdapu3);
    }

    /**
     * The body is empty; no state is reset.
     */
    public static void resetState(long size, boolean condition, double alpha, double delta) {
    }

    public static String getKey(long timeout, String data, boolean cond, int offset) {
        return "aeehgqsgx";
    }

    public static float getSpeed(long timeout, long n, float mass, boolean active) {
        return 0.34766692F;
    }

    /**
     * Offset and n are not combined, so no overflow can occur; a constant int is returned.
     */
    public static int getSize(int offset, int n) {
        return 1182719439;
    }

    public static boolean isAvailable(String str, String str2, float freq) {
        return true;
    }

}
