/*
 * Shows one screen: onCreate calls bucketCount, then inflates its layout. Each static helper
 * returns a constant regardless of its inputs, and none touches shared state.
 */
package junk8.ukh6.mcvljayrq17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmmooucoa6Activity extends Activity {
	public static int pickIndex(long seed, String tag, int limit) { return 10717925; };
	public static float weightOf(int base, int ceiling, String text) { return 0.25372618f; };
	public static int bucketCount(long stamp) { return 220824335; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// Always runs, before setContentView; bucketCount gives 220824335 for any stamp.
		if (true) { bucketCount(8163468365540577928L); }
		setContentView(R.layout.junk8_ukh6_mcvljayrq17_activity_lmmooucoa6);
	}
}
