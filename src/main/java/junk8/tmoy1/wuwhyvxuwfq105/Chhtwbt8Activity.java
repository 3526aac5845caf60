/*
 * Activity whose onCreate calls one static helper, discards its result, then inflates its layout.
 * Every helper returns a constant regardless of its arguments.
 */
package junk8.tmoy1.wuwhyvxuwfq105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chhtwbt8Activity extends Activity {

	public static long computeOffset(long base) {
    	return -3048578275070490820L;
    }

    public static long readToken() {
    	return -1631833010479053601L;
    }

    public static double scaleFactor(float factor, double scale, long seed) {
        return 0.6845461423765383;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned value is discarded and scaleFactor has no side effects, so this call
		// changes neither the layout nor any state.
		scaleFactor(0.2648124F, 0.13759637281911907, -2329949924371621986L);

		setContentView(R.layout.junk8_tmoy1_wuwhyvxuwfq105_activity_chhtwbt8);
	}

    public static int resolveCode(long first, long second, boolean flag, float factor) {
    	return -1853041335;
    }
}
