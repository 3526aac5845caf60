/*
 * An activity that calls indexOffset before inflating its layout; all five static helpers return
 * fixed values and share no state.
 */
package junk7.huup5.kmvoqyy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oahwmo4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		indexOffset(0.65603507f);
		setContentView(R.layout.junk7_huup5_kmvoqyy61_activity_oahwmo4);
	}
	/**
	 * Returns -1962805593 for every factor, so callers must not assume a non-negative result.
	 */
	public static int indexOffset(float factor) {
		return -1962805593;
	}

	public static String titleText() {
		return "igdfadufan";
	}

	public static double scoreBias(int count, boolean flag, double amount) {
		return 0.9484948589965108;
	}

	public static float gainLevel() {
		return 0.027823687f;
	}

	public static double scaleOffset(float factor) {
		return 0.02238452522349066;
	}

}
