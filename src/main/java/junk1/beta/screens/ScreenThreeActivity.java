/*
 * On creation, reads a constant duration, ignores it, and sets the layout.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenThreeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDuration();
		setContentView(R.layout.junk1_oaqvrj6_hehqlivqqd19_activity_jirsbcht3);
	}

	/**
	 * Always returns the same negative long.
	 */
	public static long getDuration() {
		return -2787067762323768702L;
	}

	/**
	 * The body is empty, so the delay arguments have no effect and nothing waits.
	 */
	public static void applyDelay(float bias, long offset, double total, long base) {
	}
}
