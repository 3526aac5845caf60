/*
 * Shows one screen: onCreate calls applyMode, then inflates its layout. applyMode has an empty
 * body, and the other static helpers return constants regardless of input.
 */
package junk8.ukh6.mcvljayrq17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tuqeiepkp1Activity extends Activity {
	public static double parseScale(String text) { return 0.30302928838553467; };
	public static void applyMode(boolean ready, int flags) {};
	public static long mixLong(double ratio, long seed) { return -4116898611315246550L; };
	public static float toRatio(double value) { return 0.49674994f; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// Always taken; since applyMode is empty, the flags value 831124124 changes nothing.
		if (true) { applyMode(true, 831124124); }
		setContentView(R.layout.junk8_ukh6_mcvljayrq17_activity_tuqeiepkp1);
	}
}
