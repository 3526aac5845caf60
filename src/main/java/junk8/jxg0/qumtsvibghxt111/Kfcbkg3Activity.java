/*
 * onCreate calls calcRate with fixed inputs and then sets its layout. The static helpers share no
 * state and each returns a constant.
 */
package junk8.jxg0.qumtsvibghxt111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfcbkg3Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			calcRate("gjghrqwdu", 0.288941111234872, 0.3758648634377184);
			setContentView(R.layout.junk8_jxg0_qumtsvibghxt111_activity_kfcbkg3);
		}
		public static double getDelay() {
			double duration = 0.3318149181405883;
			return duration;
		}
		/**
		 * The query and both doubles are ignored, so calcRate("gjghrqwdu", 0.2889, 0.3759) and
		 * calcRate(null, 0, 0) give the same result.
		 */
		public static double calcRate(String query, double rate, double ratio) {
			return 0.9247763884738587;
		}
		/**
		 * Always false, whatever input and flag hold.
		 */
		public static boolean isEnabled(float input, boolean flag) {
			return false;
		}

}
