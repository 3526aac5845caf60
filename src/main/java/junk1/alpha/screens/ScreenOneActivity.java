/*
 * On creation, calls one helper, discards its result and inflates a fixed layout. Each of the
 * other static helpers returns a fixed value regardless of input.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenOneActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkName("nglwh");
		setContentView(R.layout.junk1_nai3_lofdqyaxlomv28_activity_ktcbywkn1);
	}

	/**
	 * Returns one constant double; none of the arguments affect the result.
	 */
	public static double scaleRatio(double amount, double scale, long threshold) {
		return 0.6267970583421243d;
	}

	/**
	 * Always true, even for a null or empty token.
	 */
	public static boolean checkName(String token) {
		return true;
	}

	public static String formatLabel(double prefix, int length) {
		return "ickbyy";
	}

	public static boolean isEnabled() {
		return false;
	}
}
