/*
 * onCreate calls getSize with fixed values before setting its layout. The static helpers keep no
 * state and return constants.
 */
package junk8.ootrjj5.ojfuhye11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Keopild1Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getSize(0.5949665f, 0.6577197867693139, false);
			setContentView(R.layout.junk8_ootrjj5_ojfuhye11_activity_keopild1);
		}
		/**
		 * Always true, even for a null or empty code.
		 */
		public static boolean isActive(String code) {
			return true;
		}
		public static float getAngle(String label, int type) {
			float measuredDirection = 0.44103223f;
			return measuredDirection;
		}
		/**
		 * Coefficient, shift and visible do not change the result.
		 */
		public static int getSize(float coefficient, double shift, boolean visible) {
			return 2064435093;
		}

}
