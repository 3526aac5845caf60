/*
 * Activity that calls computeBlend with two large negative longs, drops the double it returns, and
 * inflates its layout. recordEvent and dispatchEvent have empty bodies, and the other helpers
 * return fixed values without reading their parameters.
 */
package junk2.eq5.nfcyf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Woibdmk2Activity extends Activity{
	public static void recordEvent(String category, int count, long timestamp, boolean enabled){
	}
	public static boolean isAllowed(String prefix, double threshold){
		return false;
	}
	public static void dispatchEvent(double first, double second, int code, double ratio){
	}
	public static String buildMessage(double first, double second){
		return "kaairvxbl";
	}
	/**
	 * No arithmetic is done on value or offset, so the large inputs from onCreate cannot overflow.
	 */
	public static double computeBlend(long value, long offset, float factor){
		return 0.8212710919621182;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBlend(-3158974445719045795l, -8705958554591559815l, 0.2528888f);
		setContentView(R.layout.junk2_eq5_nfcyf55_activity_woibdmk2);
	}
	 
}
