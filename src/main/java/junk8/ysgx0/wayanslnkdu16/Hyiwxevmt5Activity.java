/*
 * Shows one screen: onCreate calls rankOf, then inflates its layout. Every static helper ignores
 * its arguments and returns a constant, so results never vary between calls.
 */
package junk8.ysgx0.wayanslnkdu16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hyiwxevmt5Activity extends Activity {
	public static String describeState(int phase, double ratio, float intensity, long stamp) { return "dvjk"; };
	/**
	 * Returns true for any text, null included, because the parameter is never read.
	 */
	public static boolean isKnown(String text) { return true; };
	/**
	 * Returns true for every limit, including NaN.
	 */
	public static boolean isAcceptable(float limit) { return true; };
	public static int rankOf(long seed, double ratio, float value) { return -1253344365; };
	public static int readCount() { return -1734787876; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// Always taken; rankOf yields -1253344365 whatever seed, ratio and value are passed.
		if (true) { rankOf(-4214728448740954428L, 0.8258841189017853, 0.27386838f); }
		setContentView(R.layout.junk8_ysgx0_wayanslnkdu16_activity_hyiwxevmt5);
	}
}
