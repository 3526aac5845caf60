/*
 * An activity that inflates its own layout on creation and exposes three static helpers that each
 * return a fixed constant; onCreate calls none of them.
 */
package junk7.gq9.tuonqcvnnfohj29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvcvxrkl2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gq9_tuonqcvnnfohj29_activity_bvcvxrkl2);
	}
	/**
	 * The result is the same whatever value and count hold.
	 */
	public static float scaleFactor(long value, int count) {
		return 0.29783684f;
	}

	public static boolean resolveFlag(boolean first, boolean second, double amount) {
		return false;
	}

	public static double basePriority() {
		return 0.0857896194404909;
	}

}
