/*
 * Shows one screen: onCreate calls loadRate, then inflates its layout. dispatchMessage has an
 * empty body, and the remaining helpers each return one fixed value.
 */
package junk8.xdyh4.oyrqkqvebwcbrn60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldikepq4Activity extends Activity {
	public static String buildHeader(boolean flag, String name, boolean ready) { return "ludwbng"; };
	public static void dispatchMessage(String text) {};
	public static float loadRate() { return 0.7173638f; };
	/**
	 * Returns true for every ratio, seed and value.
	 */
	public static boolean gateOpen(double ratio, long seed, double value) { return true; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// Always runs before the layout is set; loadRate takes no input and returns 0.7173638f.
		if (true) { loadRate(); }
		setContentView(R.layout.junk8_xdyh4_oyrqkqvebwcbrn60_activity_ldikepq4);
	}
}
