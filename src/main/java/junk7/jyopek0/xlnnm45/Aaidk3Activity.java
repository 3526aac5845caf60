/*
 * Inflates a fixed layout on creation after calling getTitle2, whose constant result is not kept.
 * applyDelay does nothing, and computeDelay returns one constant for any input.
 */
package junk7.jyopek0.xlnnm45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aaidk3Activity extends Activity {

		public static void applyDelay(long delayMs) {
	}	
	public static long computeDelay(float limit, boolean flag) {
		return -7496286427424873437L;
	}
	
		public static String getTitle2() {
		return "efnwc";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitle2();
		setContentView(R.layout.junk7_jyopek0_xlnnm45_activity_aaidk3);
	}

	

}
