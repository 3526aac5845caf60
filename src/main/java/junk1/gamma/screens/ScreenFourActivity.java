/*
 * In onCreate, calls a limit helper with a fixed double and two false flags, then sets the layout.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenFourActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit(0.18637781389380648d, false, false);
		setContentView(R.layout.junk1_oon8_xdkyyoyscidcjv70_activity_yckxdmw4);
	}

	/**
	 * Returns one constant long; the flags and size are not read.
	 */
	public static long computeLimit(double size, boolean value, boolean threshold) {
		return -3863765714503133658L;
	}
}
