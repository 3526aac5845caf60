/*
 * onCreate inflates its layout and then calls resetState, which changes nothing.
 */
package junk8.ootrjj5.ojfuhye11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rujqiruk4Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk8_ootrjj5_ojfuhye11_activity_rujqiruk4);
			resetState(-5565736185404674438l, 0.27084732f, 0.3589635863990923, 5669421858064475427l);
		}
		/**
		 * The body is empty and none of limit, label, increment or offset is read, so the call
		 * after setContentView leaves the activity as it was.
		 */
		public static void resetState(long limit, float label, double increment, long offset) {
		}

}
