/*
 * On creation, calls a rate adjuster with fixed arguments, discards its double, and sets the
 * layout.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenSevenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustRate(0.46181841859325445d, "qslvcw", false);
		setContentView(R.layout.junk1_oaqvrj6_hehqlivqqd19_activity_ghktwusrd7);
	}

	/**
	 * Returns the same double for every input, including a null sum string.
	 */
	public static double adjustRate(double count, String sum, boolean average) {
		return 0.6239105807465701d;
	}
}
