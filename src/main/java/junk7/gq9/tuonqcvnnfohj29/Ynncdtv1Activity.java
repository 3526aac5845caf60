/*
 * An activity that calls peakRatio before inflating its layout; its other helpers return fixed
 * values, and recordMetric has an empty body.
 */
package junk7.gq9.tuonqcvnnfohj29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynncdtv1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		peakRatio();
		setContentView(R.layout.junk7_gq9_tuonqcvnnfohj29_activity_ynncdtv1);
	}
	public static int queueLimit(double amount, long first, long second, int count) {
		return 61992963;
	}

	public static double peakRatio() {
		return 0.7599043594896713;
	}

	/**
	 * Accepts null text and any numbers with no effect, since the body is empty.
	 */
	public static void recordMetric(String text, long first, boolean flag, long second) {
	}

	public static String formatTag(double amount, float factor, boolean flag, long value) {
		return "qwj";
	}

}
