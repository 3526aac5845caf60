/*
 * On creation, calls an empty reset method and then shows the layout.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenZeroActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk1_nai3_lofdqyaxlomv28_activity_gyrtf0);
	}

	/**
	 * The body is empty, so the call changes nothing and no state is reset.
	 */
	public static void resetState() {
	}
}
