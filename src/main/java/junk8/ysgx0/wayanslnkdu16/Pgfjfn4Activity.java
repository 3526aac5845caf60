/*
 * Shows one screen: onCreate calls flushBuffer, then inflates its layout. flushBuffer has an empty
 * body, and offsetScale returns a fixed double.
 */
package junk8.ysgx0.wayanslnkdu16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgfjfn4Activity extends Activity {
	public static double offsetScale(float intensity) { return 0.012082093822519901; };
	public static void flushBuffer(long seed, int base, boolean flag) {};
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// The true condition makes this call run on every creation, before setContentView.
		if (true) { flushBuffer(-5744985044255357446L, 174756, true); }
		setContentView(R.layout.junk8_ysgx0_wayanslnkdu16_activity_pgfjfn4);
	}
}
