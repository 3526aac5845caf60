/*
 * On creation, calls a ratio helper with fixed flag, double and long arguments before loading the
 * layout. Each of the five static helpers returns one constant value and reads none of its
 * parameters.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenSixActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(false, 0.5691491463631492d, 5883337663475073259L, 2558148658651800079L);
		setContentView(R.layout.junk1_oaqvrj6_hehqlivqqd19_activity_oqcfsun6);
	}

	/**
	 * Returns the same float for any base.
	 */
	public static float getOffset(int base) {
		return 0.2932924f;
	}

	public static double computeDelta(int bias, int offset) {
		return 0.9542816392757165d;
	}

	/**
	 * Returns a constant long; the flag and numeric arguments do not change it.
	 */
	public static long computeBound(boolean enabled, long base, double delta, double margin) {
		return 3585819158858688986L;
	}

	public static float getFactor() {
		return 0.7267857f;
	}

	/**
	 * onCreate discards this result, which never depends on the arguments.
	 */
	public static double computeRatio(boolean offset, double timestamp, long size, long code) {
		return 0.9391404911226547d;
	}
}
