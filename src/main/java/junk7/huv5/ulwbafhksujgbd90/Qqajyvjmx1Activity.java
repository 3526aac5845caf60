/*
 * An activity that calls quantize before inflating its layout; the helpers return fixed strings
 * and numbers, and notifyChange has an empty body.
 */
package junk7.huv5.ulwbafhksujgbd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqajyvjmx1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		quantize(0.24435505718507056);
		setContentView(R.layout.junk7_huv5_ulwbafhksujgbd90_activity_qqajyvjmx1);
	}
	public static String buildPath(String text, int count, double first, double second) {
		return "kmbij";
	}

	public static void notifyChange(long first, String text, boolean flag, long second) {
	}

	public static float estimateSpan(double amount) {
		return 0.33370346f;
	}

	/**
	 * Returns the same negative int for every amount, so the 0.24435505718507056 passed from
	 * onCreate does not change it.
	 */
	public static int quantize(double amount) {
		return -1040570207;
	}

	public static double spanHint() {
		return 0.8925420578299625;
	}

}
