/*
 * An activity that inflates its layout and then calls nextSeed; of the four static helpers, three
 * return fixed constants and logEvent has an empty body.
 */
package junk7.gq9.tuonqcvnnfohj29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxcvyay8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gq9_tuonqcvnnfohj29_activity_kxcvyay8);
		nextSeed(0.20520109f, 0.756081433325432);
	}
	public static float readThreshold(long value, boolean flag, String text) {
		return 0.5644972f;
	}

	/**
	 * Returns the same negative long for every factor and amount, so successive calls never
	 * produce different seeds.
	 */
	public static long nextSeed(float factor, double amount) {
		return -7189999508452647108L;
	}

	public static void logEvent(String first, long value, String second) {
	}

	public static float scaleRatio(double first, boolean firstFlag, double second, boolean secondFlag) {
		return 0.6082034f;
	}

}
