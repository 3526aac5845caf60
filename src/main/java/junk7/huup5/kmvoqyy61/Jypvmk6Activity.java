/*
 * An activity that calls ratioFor(false) before inflating its layout; of its five static helpers,
 * three return fixed values while publishUpdate and trackProgress do nothing.
 */
package junk7.huup5.kmvoqyy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jypvmk6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor(false);
		setContentView(R.layout.junk7_huup5_kmvoqyy61_activity_jypvmk6);
	}
	/**
	 * Gives the same double for true and for false, so the flag passed from onCreate does not
	 * change the result.
	 */
	public static double ratioFor(boolean flag) {
		return 0.31698019303987923;
	}

	public static void publishUpdate(double amount, String text) {
	}

	public static void trackProgress(String text, float factor, int count) {
	}

	public static String describeState(long first, long second, boolean flag, int count) {
		return "xmqecish";
	}

	public static boolean isReady() {
		return false;
	}

}
