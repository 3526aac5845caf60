/*
 * Shows one screen: onCreate calls formatTag, then inflates its layout. The four static helpers
 * take no account of their arguments, and each returns one fixed value.
 */
package junk8.ukh6.mcvljayrq17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gauxpcvdq0Activity extends Activity {
	public static int tallyIndex(float weight, int base, boolean flag) { return -1518554675; };
	public static long seedValue() { return 3624225789135724650L; };
	public static String formatTag(boolean flag, String prefix, float value) { return "wyaoasiedb"; };
	public static double ratioFor(String text) { return 0.3008970018169197; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// Runs unconditionally, since the test is the literal true; formatTag yields "wyaoasiedb"
		// for any input.
		if (true) { formatTag(true, "xmihyib", 0.05515647f); }
		setContentView(R.layout.junk8_ukh6_mcvljayrq17_activity_gauxpcvdq0);
	}
}
