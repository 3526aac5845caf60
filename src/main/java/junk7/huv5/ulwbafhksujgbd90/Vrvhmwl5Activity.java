/*
 * An activity that calls buildSuffix before inflating its layout; its five static helpers return
 * fixed numbers, strings or flags and hold no state between calls.
 */
package junk7.huv5.ulwbafhksujgbd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrvhmwl5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSuffix(1170636935, "fcjcoql", 609123966, 0.49585342f);
		setContentView(R.layout.junk7_huv5_ulwbafhksujgbd90_activity_vrvhmwl5);
	}
	public static double baseWeight() {
		return 0.3673958622683249;
	}

	public static double sumSpread(float first, long value, String text, float second) {
		return 0.9268269056253245;
	}

	public static String buildSuffix(int first, String text, int second, float factor) {
		return "xvba";
	}

	/**
	 * Returns true whether flag is true or false.
	 */
	public static boolean isAllowed(boolean flag) {
		return true;
	}

	/**
	 * Yields 365063983 for any doubles and any value, NaN included.
	 */
	public static int countHint(double first, double second, long value) {
		return 365063983;
	}

}
