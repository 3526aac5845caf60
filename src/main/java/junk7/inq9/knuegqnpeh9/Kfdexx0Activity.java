/*
 * Displays a fixed layout on creation. The static helpers ignore their arguments and either return
 * constants or do nothing, so their results never depend on input.
 */
package junk7.inq9.knuegqnpeh9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfdexx0Activity extends Activity {

	
		public static void resetCounters() {
		}
	public static boolean matchesPattern(String text, String pattern) {		
		return false;
	}
	public static long computeChecksum(long value) {
		return -3773403101877566676L;
	}
	public static String getLabel() {
		return "mjjx";
	}
	public static void logEntry(float value, long timestamp, boolean flag, String label) {
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is set, and the returned constant is not kept.
		computeChecksum(-5419299124760233074L);
		setContentView(R.layout.junk7_inq9_knuegqnpeh9_activity_kfdexx0);
	}


}
