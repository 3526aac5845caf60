/*
 * onCreate only restores state and inflates its layout. getThreshold is a static helper that
 * onCreate does not call.
 */
package junk8.kqfcdb0.yjrcqefdljaql81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfaioh3Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk8_kqfcdb0_yjrcqefdljaql81_activity_xfaioh3);
		}
		/**
		 * None of the four parameters is read, so the result is constant.
		 */
		public static double getThreshold(boolean on, double value, float weight, int offset) {
			return 0.16843349822778397;
		}

}
