/*
 * On creation, runs an index helper on a fixed timestamp, drops its result, then sets the layout.
 * Each of the static methods returns a fixed number.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenTwoActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(-5576932115001538104L);
		setContentView(R.layout.junk1_nai3_lofdqyaxlomv28_activity_yqnuv2);
	}

	/**
	 * The timestamp is not read; the same negative int comes back for any input.
	 */
	public static int computeIndex(long timestamp) {
		return -724359934;
	}

	/**
	 * Returns a constant long, independent of all four parameters.
	 */
	public static long computeWeight(String token, double scale, float index, float threshold) {
		return 7209033601849043986L;
	}

	public static int getCount() {
		return -1144798581;
	}
}
