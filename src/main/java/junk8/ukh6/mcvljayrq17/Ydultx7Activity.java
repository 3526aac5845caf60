/*
 * Shows one screen: onCreate inflates its layout, then calls seedFrom. Every static helper returns
 * one fixed value whatever its arguments, so no helper depends on another.
 */
package junk8.ukh6.mcvljayrq17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ydultx7Activity extends Activity {
	public static float blendLevel(int offset, int base, long stamp) { return 0.959561f; };
	public static long seedFrom(int count) { return -6090423036058300987L; };
	public static float readWeight(boolean flag, String label, double ratio) { return 0.35064667f; };
	public static int sumBucket(double ratio, float weight) { return -1119928834; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ukh6_mcvljayrq17_activity_ydultx7);
		// Runs only after the content view is set; seedFrom returns -6090423036058300987L for this
		// count as for any other.
		if (true) { seedFrom(-838633795); }
	}
}
