/*
 * On creation, calls a helper with fixed arguments that returns a constant, then sets the content
 * view to one layout resource.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenFourActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(-6629162970150774722L, "emh", "jimabj");
		setContentView(R.layout.junk1_nai3_lofdqyaxlomv28_activity_obutmt4);
	}

	/**
	 * Ignores all three parameters, including null strings, and always returns the same negative
	 * int.
	 */
	public static int computeCode(long threshold, String value, String label) {
		return -1855308755;
	}
}
