/*
 * On creation, passes a fixed int to a shift helper, ignores the result, and inflates the layout.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenFiveActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeShift(-2023022192);
		setContentView(R.layout.junk1_oon8_xdkyyoyscidcjv70_activity_vnwtyvx5);
	}

	/**
	 * No shift is performed; the same int is returned for any sum.
	 */
	public static int computeShift(int sum) {
		return -393946783;
	}
}
