/*
 * An activity that calls releaseHandle before inflating its layout; sampleRate and timeoutFor
 * return fixed constants, while releaseHandle and applyLimit have empty bodies.
 */
package junk7.gq9.tuonqcvnnfohj29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfhnpiku3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		releaseHandle(882952578433903441L);
		setContentView(R.layout.junk7_gq9_tuonqcvnnfohj29_activity_lfhnpiku3);
	}
	public static double sampleRate(String text, double amount) {
		return 0.17879340557987644;
	}

	public static long timeoutFor(float factor, long value, int count) {
		return -306063766709285443L;
	}

	/**
	 * The body is empty, so calling this before setContentView leaves the layout step unaffected.
	 */
	public static void releaseHandle(long value) {
	}

	public static void applyLimit(long value, int count) {
	}

}
