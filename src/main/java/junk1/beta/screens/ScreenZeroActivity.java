/*
 * On creation, calls a sum helper with fixed int, double and float arguments, ignores its long,
 * then shows the layout. Each other static helper returns a constant or does nothing.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenZeroActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSum(-2141131825, 1838719715, 0.9979680366458228d, 0.46336317f);
		setContentView(R.layout.junk1_oaqvrj6_hehqlivqqd19_activity_phttxeu0);
	}

	/**
	 * Returns true for any string, including null.
	 */
	public static boolean isValid(String size) {
		return true;
	}

	/**
	 * The body is empty; calling it leaves everything unchanged.
	 */
	public static void resetDefaults() {
	}

	public static float computeLevel(int value, String label, String sum, float base) {
		return 0.6944864f;
	}

	/**
	 * Returns the same int for any code and timestamp, so different inputs give equal results.
	 */
	public static int computeHashValue(String code, long timestamp) {
		return 2085788801;
	}

	public static long computeSum(int length, int threshold, double limit, float factor) {
		return -8788131872469387491L;
	}
}
