/*
 * On creation, fetches a constant label without using it, then loads the layout. The other helpers
 * return fixed values or do nothing.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenSevenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk1_oon8_xdkyyoyscidcjv70_activity_ocbrf7);
	}

	/**
	 * Returns true for any string, null included.
	 */
	public static boolean isAllowed(String margin) {
		return true;
	}

	public static double getWeight() {
		return 0.7944926563334489d;
	}

	public static float getBias() {
		return 0.44749606f;
	}

	public static String getLabel() {
		return "qpvms";
	}

	/**
	 * The body is empty, so none of the three arguments is used and no limit is applied.
	 */
	public static void applyLimit(double right, long target, int sum) {
	}
}
