/*
 * Shows one screen: onCreate inflates its layout, then calls checkThreshold. Both boolean helpers
 * return false for every input, and shiftStamp returns a constant whatever delta it gets.
 */
package junk8.ysgx0.wayanslnkdu16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxcpjvvt0Activity extends Activity {
	public static boolean probeOk(double ratio, int limit) { return false; };
	public static boolean checkThreshold(float limit, boolean flag, float value, int limit2) { return false; };
	public static long shiftStamp(long delta) { return 8487307839955146639L; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ysgx0_wayanslnkdu16_activity_qxcpjvvt0);
		// Runs after the layout is set; checkThreshold answers false for these limits as for any
		// others.
		if (true) { checkThreshold(0.84129554f, true, 0.3629372f, 1286138272); }
	}
}
