/*
 * Activity that calls formatCode once, discards the fixed string it returns, and then inflates its
 * layout; every helper returns a constant and reads none of its parameters.
 */
package junk2.eq5.nfcyf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xehmud3Activity extends Activity{
	
	public static int computeBucket(String prefix, float offset){
		return -1459685096;
	}
	/**
	 * Returns the same negative long whatever the label, flag, rate or seed, so the result never
	 * varies between calls.
	 */
	public static long computeExpiry(String label, boolean enabled, double rate, long seed){
		return -6338557010153954840l;
	}
	public static float scaleValue(long seed, float factor){
		return 0.4993518f;
	}
	public static String formatCode(int prefix, long seed, long count, boolean enabled){
		return "nrcbntwr";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	 
		formatCode(1786440057, -3309447803998075531l,3300998376385068237l, true);
		setContentView(R.layout.junk2_eq5_nfcyf55_activity_xehmud3);
	}
	 
}
