/*
 * An activity that calls selectName before inflating its layout; its four static helpers each
 * return a fixed string, flag or float and share no state.
 */
package junk7.huup5.kmvoqyy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbxqmov0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectName();
		setContentView(R.layout.junk7_huup5_kmvoqyy61_activity_pbxqmov0);
	}
	public static String selectName() {
		return "rcpksnt";
	}

	public static boolean shouldRetry() {
		return false;
	}

	/**
	 * The ratio is the same for every first and second.
	 */
	public static float blendRatio(double first, double second) {
		return 0.2596419f;
	}

	public static String tagFor(double amount, long value) {
		return "uydsyagxh";
	}

}
