/*
 * Shows one screen: onCreate calls offsetFor, then inflates its layout. All three static helpers
 * ignore their parameters and return fixed values, so the order in which they are called does not
 * matter.
 */
package junk8.ukh6.mcvljayrq17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Seylsvkf3Activity extends Activity {
	public static int baseCount() { return 1337171013; };
	public static long offsetFor(int index, double ratio, boolean flag) { return 2572666978472053802L; };
	public static float mixWeight(long seed, boolean flag, double ratio) { return 0.4027025f; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// The literal true condition makes this call run on every creation, ahead of the layout.
		if (true) { offsetFor(-702751207, 0.6766439762398958, true); }
		setContentView(R.layout.junk8_ukh6_mcvljayrq17_activity_seylsvkf3);
	}
}
