/*
 * An activity that only inflates its layout; clampWeight and seedValue return fixed values,
 * flushQueue and adjustLevel have empty bodies, and onCreate calls none of them.
 */
package junk7.huv5.ulwbafhksujgbd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wlmlygy0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_huv5_ulwbafhksujgbd90_activity_wlmlygy0);
	}
	/**
	 * The result is 0.3984658f for every factor and flag.
	 */
	public static float clampWeight(float factor, boolean flag) {
		return 0.3984658f;
	}

	public static void flushQueue(String text, long value, boolean flag) {
	}

	public static void adjustLevel(int count, double amount) {
	}

	public static long seedValue(int count) {
		return 3765205985573686592L;
	}

}
