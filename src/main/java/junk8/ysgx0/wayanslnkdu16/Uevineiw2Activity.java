/*
 * Shows one screen: onCreate calls stampOf, then inflates its layout. All three static helpers
 * return fixed values and read none of their arguments.
 */
package junk8.ysgx0.wayanslnkdu16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uevineiw2Activity extends Activity {
	public static long stampOf(float weight, int index, long stamp) { return 3990636780161454781L; };
	public static float spreadValue(double ratio, float weight, long stamp) { return 0.18114758f; };
	public static String tagFor(int index) { return "ajr"; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// The literal true condition makes stampOf run each time the activity is created, before
		// its layout is inflated.
		if (true) { stampOf(0.9266923f, 53556326, -5652132405149430877L); }
		setContentView(R.layout.junk8_ysgx0_wayanslnkdu16_activity_uevineiw2);
	}
}
