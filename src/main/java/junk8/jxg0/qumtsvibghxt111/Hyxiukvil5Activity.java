/*
 * onCreate calls getWeight before inflating its layout. The other static helpers share no state,
 * and each returns a fixed literal without reading its parameters.
 */
package junk8.jxg0.qumtsvibghxt111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hyxiukvil5Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getWeight();
			setContentView(R.layout.junk8_jxg0_qumtsvibghxt111_activity_hyxiukvil5);
		}
		/**
		 * Returns the same negative int for any time, index, ratio or flag, because no argument is
		 * read.
		 */
		public static int getOffset(long time, int index, double ratio, boolean flag) {
			int distance = -334899334;
			return distance;
		}
		public static float getWeight() {
			float threshold = 0.20562732f;
			return threshold;
		}
		/**
		 * Neither string is read, so null inputs are accepted and the result stays constant.
		 */
		public static double measureDistance(String start, String end) {
			return 0.2807537768431614;
		}
		public static float getAlpha() {
			float multiplier = 0.58611155f;
			return multiplier;
		}
		public static int getScore(boolean strict, int limit) {
			return -2101138320;
		}

}
