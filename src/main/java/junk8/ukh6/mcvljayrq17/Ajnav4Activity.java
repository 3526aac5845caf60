/*
 * Shows one screen: onCreate calls buildLabel and then inflates its layout. Every static helper
 * ignores its arguments and returns a fixed value, so nothing is stored or shared between calls.
 */
package junk8.ukh6.mcvljayrq17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajnav4Activity extends Activity {
	public static int tierCode() { return 1112633872;};
	public static String buildLabel(boolean ready, float value, boolean flag) { return "egrkhn"; };
	public static boolean isHidden(boolean active, int count, long stamp, double value) { return false; };
	public static long scaleLong(long input) { return -3313509453426374830L; };
	public static boolean checkFlags(float limit, double ratio, double amount) { return false; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// The condition is the literal true, so buildLabel runs on every creation, ahead of
		// setContentView.
		if (true) { buildLabel(true, 0.1360414f, false); }
		setContentView(R.layout.junk8_ukh6_mcvljayrq17_activity_ajnav4);
	}
}
