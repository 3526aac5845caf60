/*
 * On creation, calls a count helper with fixed arguments, ignores the int, and then sets the
 * layout.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenTwoActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount("yoja", 835732247, false, -7398955726918580649L);
		setContentView(R.layout.junk1_oon8_xdkyyoyscidcjv70_activity_mmyewliyb2);
	}

	/**
	 * Returns true for every input, so no set of arguments ever fails to match.
	 */
	public static boolean isMatch(long length, float threshold, long delta, String limit) {
		return true;
	}

	/**
	 * Returns the same negative int whatever token, delta, flag or code is passed.
	 */
	public static int computeCount(String token, int delta, boolean size, long code) {
		return -1503200190;
	}
}
