/*
 * On creation, calls a stamp helper with fixed float and double arguments, ignores the long it
 * returns, then loads the layout. Each static helper returns a constant, except the logging one,
 * which does nothing.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenThreeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(0.43014044f, 0.7028432659084407d);
		setContentView(R.layout.junk1_nai3_lofdqyaxlomv28_activity_ymesqdd3);
	}

	/**
	 * Returns the same float whatever prefix or numbers are passed.
	 */
	public static float measureText(String prefix, float value, float delta) {
		return 0.56915903f;
	}

	public static long computeStamp(float limit, double left) {
		return 8393823157511442966L;
	}

	public static String buildTag(double size, long window, String prefix) {
		return "osenmdlwh";
	}

	/**
	 * The body is empty, so calling it has no effect and nothing is recorded.
	 */
	public static void logEvent(String suffix, long code, int delta, double left) {
	}
}
