/*
 * onCreate calls getMultiplier with fixed arguments before setting its layout.
 */
package junk8.kqfcdb0.yjrcqefdljaql81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nscmdsga1Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getMultiplier(0.9167561669763108, true, 8010093708665660497l);
			setContentView(R.layout.junk8_kqfcdb0_yjrcqefdljaql81_activity_nscmdsga1);
		}
		/**
		 * Base, flag and value are never read, so the returned rate is the same for every call,
		 * even for negative or extreme inputs.
		 */
		public static double getMultiplier(double base, boolean enabled, long value) {
			double rate = 0.17736275797377166;
			return rate;
		}

}
