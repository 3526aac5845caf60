/*
 * Shows one screen: onCreate inflates its layout, then calls logPair. logPair has an empty body,
 * and the other helpers return fixed values regardless of input.
 */
package junk8.ysgx0.wayanslnkdu16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpealaud6Activity extends Activity {
	public static float thresholdFor(boolean active) { return 0.16942757f; };
	public static double measureValue(float scale, long seed, float ratio, double value) { return 0.1316186665846919; };
	public static void logPair(String first, String second) {};
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ysgx0_wayanslnkdu16_activity_gpealaud6);
		// Runs after the content view is set; the two strings have no effect because logPair is
		// empty.
		if (true) { logPair("udobmklk", "qqhpcjvqx"); }
	}
}
