/*
 * Shows one screen: onCreate calls sampleRatio, then inflates its layout. Every static helper
 * returns a fixed value whatever it is passed, and none keeps state.
 */
package junk8.ukh6.mcvljayrq17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjadmdxll5Activity extends Activity {
	public static boolean isReady() { return false;};
	public static double sampleRatio(long seed, String tag, double value) { return 0.6453139378896269; };
	public static int computeCount(int base, float scale, long stamp, double ratio) { return 379853232; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// The condition is always true, so sampleRatio runs on every creation before the layout is
		// set.
		if (true) { sampleRatio(-8460412395674402688L, "hat", 0.4259955287899897); }
		setContentView(R.layout.junk8_ukh6_mcvljayrq17_activity_cjadmdxll5);
	}
}
