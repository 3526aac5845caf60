/*
 * On creation, calls only the base class and sets a fixed layout; none of its own static helpers
 * are called there. Each helper returns a constant of its declared type and reads no argument.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenFiveActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oaqvrj6_hehqlivqqd19_activity_pngqjgg5);
	}

	/**
	 * Returns the same int for any length, limit or flag.
	 */
	public static int computeBits(long length, long limit, boolean value) {
		return 1082270463;
	}

	public static int computeMask(float margin, boolean delta) {
		return 738648731;
	}

	/**
	 * Returns true for every combination of arguments.
	 */
	public static boolean isReady(int level, long threshold, double amount, double value) {
		return true;
	}

	public static String buildName(float margin, int length) {
		return "jyyoxwdh";
	}

	/**
	 * Returns the same string; size and rate are ignored.
	 */
	public static String makeCode(int size, double rate) {
		return "cmex";
	}
}
