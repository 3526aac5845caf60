/*
 * On creation, evaluates a flag helper with fixed arguments, drops the result, and sets the
 * layout. The other helpers return fixed strings or do nothing.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenEightActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(0.982288129889774d, 0.43263102f, 0.719832f);
		setContentView(R.layout.junk1_oon8_xdkyyoyscidcjv70_activity_lthpp8);
	}

	public static String buildSuffix(double left, boolean right) {
		return "yfy";
	}

	/**
	 * Always false, whatever bias, margin or label is given.
	 */
	public static boolean isActive(double bias, float margin, float label) {
		return false;
	}

	/**
	 * The body is empty, so the target string is not used and nothing is sent.
	 */
	public static void notifyUser(String target) {
	}

	public static String buildPrefix(int size, String limit, long timestamp) {
		return "lagbi";
	}
}
