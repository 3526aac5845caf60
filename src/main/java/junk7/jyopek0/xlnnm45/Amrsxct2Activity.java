/*
 * Shows a fixed layout when created. recordEvent has an empty body and the other static helpers
 * return constants regardless of their arguments, so onCreate's call to recordEvent changes no
 * state before setContentView.
 */
package junk7.jyopek0.xlnnm45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amrsxct2Activity extends Activity {

	
	public static void recordEvent(double baseValue, long timestamp) {
	}
	
	public static int getPriority(float extra) {
		return 1244141995;
	}

	public static String getChannelName(boolean flag) {
		return "keftqkdmf";
	}

			public static String formatMessage(int value, boolean flag) {
		return "ohp";
	}

	/**
	 * Returns true for any code and token, including a null token, because neither argument is
	 * read.
	 */
	public static boolean isValidCode(int code, String token) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(0.03123287908863570D, -4172383609575335056L);
		setContentView(R.layout.junk7_jyopek0_xlnnm45_activity_amrsxct2);
	}


}
