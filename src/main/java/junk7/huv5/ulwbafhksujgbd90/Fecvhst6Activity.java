/*
 * An activity that calls sampleWeight with a negative long before inflating its layout; labelFor
 * and joinText return fixed strings, and touchState does nothing.
 */
package junk7.huv5.ulwbafhksujgbd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fecvhst6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleWeight(-6430699869667303397L);
		setContentView(R.layout.junk7_huv5_ulwbafhksujgbd90_activity_fecvhst6);
	}
	public static String labelFor(int first, int second, int third) {
		return "ecqpwkq";
	}

	/**
	 * The weight is 0.21425211f for any value, negative ones included.
	 */
	public static float sampleWeight(long value) {
		return 0.21425211f;
	}

	public static String joinText(float first, float second) {
		return "eltqcv";
	}

	public static void touchState(boolean flag, int count, double amount, long value) {
	}

}
