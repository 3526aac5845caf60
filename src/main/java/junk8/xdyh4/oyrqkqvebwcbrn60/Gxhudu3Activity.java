/*
 * Shows one screen: onCreate calls recordSample, then inflates its layout. recordSample has an
 * empty body and the other helpers return fixed values whatever they are given, so nothing
 * accumulates between calls.
 */
package junk8.xdyh4.oyrqkqvebwcbrn60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxhudu3Activity extends Activity {
	public static long totalSeed(double ratio, float weight) { return -5113770050797020720L; };
	public static int countItems(long stamp) { return -724408186; };
	/**
	 * Although it takes a seed, weight and limit, it returns the same constant on every call, so
	 * repeated calls never add up.
	 */
	public static long accumulateTotal(long seed, float weight, int limit) { return -6274305992214272673L; };
	public static void recordSample(double level) {};
	public static String nameText() { return "xtbho"; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// The true condition makes this run on each creation; recordSample keeps nothing.
		if (true) { recordSample(0.9826407329203394); }
		setContentView(R.layout.junk8_xdyh4_oyrqkqvebwcbrn60_activity_gxhudu3);
	}
}
