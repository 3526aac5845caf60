/*
 * Shows one screen: onCreate calls validateKey, then inflates its layout. Each static helper
 * returns a constant, so its checks give the same answer for any input.
 */
package junk8.ysgx0.wayanslnkdu16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djehu1Activity extends Activity {
	/**
	 * Returns true for any seed, key and salt, including null strings, since none of them is read.
	 */
	public static boolean validateKey(long seed, String key, String salt) { return true; };
	public static boolean isAllowed(boolean flag) { return true; };
	public static long serialOf() { return -3353903348689516271L; };
	public static String defaultName() { return "fdu"; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// Always runs, ahead of setContentView.
		if (true) { validateKey(925557538481985521L, "etk", "kmtfmc"); }
		setContentView(R.layout.junk8_ysgx0_wayanslnkdu16_activity_djehu1);
	}
}
