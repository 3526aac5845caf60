/*
 * onCreate calls getSuffix and then inflates its layout. Both static helpers return literals.
 */
package junk8.ootrjj5.ojfuhye11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ioajndokm0Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getSuffix(0.7483860419868285, 7042696175425000143l);
			setContentView(R.layout.junk8_ootrjj5_ojfuhye11_activity_ioajndokm0);
		}
		/**
		 * Returns a fixed float, and parameter may be null because it is never read.
		 */
		public static float getSlope(String parameter, double input, int descriptor) {
			return 0.60813886f;
		}
		/**
		 * Offset and count are ignored, so the suffix is the same for every call.
		 */
		public static String getSuffix(double offset, long count) {
			return "jpjsbxws";
		}

}
