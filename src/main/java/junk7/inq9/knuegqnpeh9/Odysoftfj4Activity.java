/*
 * Shows a fixed layout on creation. Each static helper returns a hard-coded number or false,
 * whatever its arguments are, and onCreate calls scaleValue once before setContentView.
 */
package junk7.inq9.knuegqnpeh9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odysoftfj4Activity extends Activity {

			public static double computeWeight(float x, double y) {
		return 0.9908725869569158;
	}
		public static double scaleValue(boolean flag, double number, float factor) {
		return 0.4499901240355646;
	}
	
	public static float readRatio(boolean flag) {
		return 0.5381765F;
	}
	public static boolean checkThreshold(float score, int limit) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, so this call has no effect on the screen that follows.
		scaleValue(true, 0.667202977075629, 0.97172606F);
		setContentView(R.layout.junk7_inq9_knuegqnpeh9_activity_odysoftfj4);
	}

}
