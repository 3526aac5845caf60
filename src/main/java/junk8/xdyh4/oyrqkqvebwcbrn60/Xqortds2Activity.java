/*
 * Shows one screen: onCreate calls stampFor, then inflates its layout. All four static helpers
 * ignore their arguments, and each returns its own constant.
 */
package junk8.xdyh4.oyrqkqvebwcbrn60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqortds2Activity extends Activity {
	public static long stampFor(double value) { return -6194958557832067767L; };
	public static int indexFor(float weight) { return 1472284730; };
	public static int phaseOf(float weight) { return -2112960361; };
	public static long timeSpan(float weight, double ratio, float value) { return 5904437217225008585L; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// The literal true test means stampFor runs on every creation, before setContentView.
		if (true) { stampFor(0.4864879129744132); }
		setContentView(R.layout.junk8_xdyh4_oyrqkqvebwcbrn60_activity_xqortds2);
	}
}
