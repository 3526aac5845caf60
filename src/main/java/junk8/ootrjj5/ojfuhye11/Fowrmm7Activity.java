/*
 * onCreate calls isReady with fixed arguments and then inflates its layout. The static helpers
 * share no state.
 */
package junk8.ootrjj5.ojfuhye11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fowrmm7Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			isReady(522955359, "xhyxafim", 0.12422186f, -7798009060185725221l);
			setContentView(R.layout.junk8_ootrjj5_ojfuhye11_activity_fowrmm7);
		}
		public static int getVersion() {
			return 1304876586;
		}
		/**
		 * Always true, because level, input, percentage and offset are never checked, so a null
		 * input or a negative level still yields true.
		 */
		public static boolean isReady(int level, String input, float percentage, long offset) {
			return true;
		}

}
