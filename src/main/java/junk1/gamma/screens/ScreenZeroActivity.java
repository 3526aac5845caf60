/*
 * In onCreate, calls a span helper with fixed float and int arguments, drops its result, then
 * shows the layout.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenZeroActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpan(0.948364f, -1929335000, 327212879, 0.63800687f);
		setContentView(R.layout.junk1_oon8_xdkyyoyscidcjv70_activity_ecroaplgr0);
	}

	/**
	 * Returns one constant long; no argument affects it.
	 */
	public static long computeSpan(float prefix, int code, int length, float timestamp) {
		return 6429416918349923135L;
	}
}
