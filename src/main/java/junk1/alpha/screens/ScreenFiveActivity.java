/*
 * Shows a fixed layout when the activity is created, after calling a helper whose result the
 * creation step does not use.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenFiveActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed();
		setContentView(R.layout.junk1_nai3_lofdqyaxlomv28_activity_gjjopp5);
	}

	/**
	 * Takes no input and returns the same long constant on every call.
	 */
	public static long computeSeed() {
		return 4883170915871106897L;
	}
}
