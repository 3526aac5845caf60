/*
 * On creation, sets the layout first and then calls an update method that does nothing with its
 * arguments.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenOneActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oon8_xdkyyoyscidcjv70_activity_nkxoaum1);
		updateValue(-446225243, 0.10483379425453332d);
	}

	/**
	 * Takes no input and returns a constant long.
	 */
	public static long getBase() {
		return 2323406575253576269L;
	}

	/**
	 * The body is empty: neither argument is stored, so the call has no effect.
	 */
	public static void updateValue(int value, double left) {
	}
}
