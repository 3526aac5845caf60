/*
 * onCreate only inflates its layout. Its two static helpers are not called from onCreate.
 */
package junk8.ootrjj5.ojfuhye11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfqkf6Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk8_ootrjj5_ojfuhye11_activity_lfqkf6);
		}
		/**
		 * All four arguments are ignored, and the same negative int comes back.
		 */
		public static int getColor(boolean low, String absAlt, boolean upper, float first) {
			return -1861683039;
		}
		/**
		 * The body is empty, so no state changes for any input.
		 */
		public static void applyState(int level, float range, double multiplier, String input) {
		}

}
