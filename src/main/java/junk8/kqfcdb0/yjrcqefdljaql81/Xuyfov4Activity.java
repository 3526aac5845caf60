/*
 * onCreate calls getKey with fixed ids before inflating its layout.
 */
package junk8.kqfcdb0.yjrcqefdljaql81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xuyfov4Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getKey(17189714, 33892133, 6166914221881493484l, 0.8299158950948176);
			setContentView(R.layout.junk8_kqfcdb0_yjrcqefdljaql81_activity_xuyfov4);
		}
		/**
		 * The ids, delta and scale are ignored, so getKey(17189714, 33892133, ...) returns the
		 * same string as a call with any other arguments.
		 */
		public static String getKey(int targetId, int startId, long delta, double scale) {
			return "bjsgmq";
		}

}
