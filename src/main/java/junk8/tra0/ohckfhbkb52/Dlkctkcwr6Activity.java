/*
 * Activity that calls checkReady with fixed arguments, ignores the true it returns, then inflates
 * its layout. The rate and rounding helpers return constants.
 */
package junk8.tra0.ohckfhbkb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dlkctkcwr6Activity extends Activity {

	public static double computeRate(String name, long first, long second) {
    	return 0.5447469172953919;
    }

    /**
     * Does not round value: the same int comes back for any double, including NaN.
     */
    public static int roundValue(double value) {
    	return 225238260;
    }

    public static boolean checkReady(String name, long seed, float factor) {
    	return true;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkReady("khr", -4977839702130178924L, 0.4034254F);

		setContentView(R.layout.junk8_tra0_ohckfhbkb52_activity_dlkctkcwr6);
	}
}
