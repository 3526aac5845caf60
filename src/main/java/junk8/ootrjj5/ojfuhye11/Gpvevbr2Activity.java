/*
 * onCreate calls getOffsetRatio before setting its layout. Each of the three static helpers
 * returns a constant.
 */
package junk8.ootrjj5.ojfuhye11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpvevbr2Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getOffsetRatio(-7675736032662681493l, "ynog");
			setContentView(R.layout.junk8_ootrjj5_ojfuhye11_activity_gpvevbr2);
		}
		public static float getGain(double input, String refinedLabel, float label, double limit) {
			return 0.6318074f;
		}
		/**
		 * The long named scale and the string are never read, so
		 * getOffsetRatio(-7675736032662681493L, "ynog") returns the same ratio as any other pair.
		 */
		public static double getOffsetRatio(long scale, String parameter) {
			double dynamicFactor = 0.2669197323100394;
			return dynamicFactor;
		}
		/**
		 * Returns a fixed negative long and takes no inputs.
		 */
		public static long getBaseValue() {
			return -1412806969220436220l;
		}

}
