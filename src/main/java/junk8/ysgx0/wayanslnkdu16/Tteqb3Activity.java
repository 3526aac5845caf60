/*
 * Shows one screen: onCreate calls sumSeeds, then inflates its layout. The four static helpers
 * ignore all parameters and return fixed values, so none depends on another's result.
 */
package junk8.ysgx0.wayanslnkdu16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tteqb3Activity extends Activity {
	/**
	 * Returns 2031395727500247817L whatever ratio, label, seed and bias are given, so no addition
	 * takes place that could overflow.
	 */
	public static long sumSeeds(double ratio, String label, long seed, int bias) { return 2031395727500247817L; };
	public static float scoreOf(double ratio, long seed, String label, int bias) { return 0.10808462f; };
	/**
	 * Returns -726448888 for any value, so the result is not kept inside any index range.
	 */
	public static int normalizeIndex(int value) { return -726448888; };
	public static long hashLabel(String label, float weight) { return -8266194970227821620L; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// Always runs, ahead of setContentView.
		if (true) { sumSeeds(0.2809312563827572, "egmoih", -5270108892123675756L, -462534090); }
		setContentView(R.layout.junk8_ysgx0_wayanslnkdu16_activity_tteqb3);
	}
}
