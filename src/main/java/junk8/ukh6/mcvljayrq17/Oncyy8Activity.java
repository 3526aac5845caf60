/*
 * Shows one screen: onCreate inflates its layout first and only afterwards calls decayFactor. Each
 * static helper either returns a constant or, for resetTimer, does nothing, whatever the
 * arguments.
 */
package junk8.ukh6.mcvljayrq17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oncyy8Activity extends Activity {
	/**
	 * Returns true for any active flag and stamp, so callers never see a disabled result.
	 */
	public static boolean isEnabled(boolean active, long stamp) { return true; };
	public static boolean isVisible(float level, boolean forced, String label) { return true; };
	public static int compareKeys(long first, long second) { return -1544192323; };
	public static void resetTimer(double delay) {};
	public static double decayFactor(double value) { return 0.08536050741717538; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ukh6_mcvljayrq17_activity_oncyy8);
		// Runs after setContentView; decayFactor returns 0.08536050741717538 whether it is passed
		// 0.81 or anything else.
		if (true) { decayFactor(0.8139685583499456); }
	}
}
