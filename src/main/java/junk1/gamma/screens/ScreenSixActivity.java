/*
 * On creation, calls a tint helper with a fixed string, int and double, which does nothing, then
 * sets the layout. Each remaining static helper returns one constant.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenSixActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTint("cnctwttah", -12066216, 0.5995161049622127d);
		setContentView(R.layout.junk1_oon8_xdkyyoyscidcjv70_activity_ekgft6);
	}

	public static int computeFactor(float sum) {
		return -1736650551;
	}

	/**
	 * The body is empty; no tint is applied and the arguments are dropped.
	 */
	public static void applyTint(String size, int code, double weight) {
	}

	public static float getGain() {
		return 0.005158961f;
	}

	/**
	 * Returns the same int for any margin and bias.
	 */
	public static int computeOffset(float margin, float bias) {
		return 1570469019;
	}

	/**
	 * Always false, whatever value, timestamp, limit or ratio is passed.
	 */
	public static boolean isVisible(String value, long timestamp, float limit, float ratio) {
		return false;
	}
}
