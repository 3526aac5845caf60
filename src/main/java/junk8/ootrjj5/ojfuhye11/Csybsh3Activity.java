/*
 * onCreate calls getDuration before inflating its layout. Each of the five static helpers returns
 * a literal and reads none of its parameters.
 */
package junk8.ootrjj5.ojfuhye11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csybsh3Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getDuration(-7453832083359612676l, -2089871151);
			setContentView(R.layout.junk8_ootrjj5_ojfuhye11_activity_csybsh3);
		}
		public static float getRadius(double x, double y, long max) {
			return 0.06684905f;
		}
		/**
		 * Always false, even when opaque is true.
		 */
		public static boolean isVisible(boolean opaque) {
			return false;
		}
		public static float getOpacity(int radius, float magnitude) {
			return 0.7570699f;
		}
		/**
		 * Neither string is read, so a null key or name is accepted.
		 */
		public static String getHint(String key, boolean visible, float percentage, String name) {
			return "ofyevudcge";
		}
		/**
		 * The result is a negative long constant, whatever timeout and elapsed are.
		 */
		public static long getDuration(long timeout, int elapsed) {
			return -9195126572791764966l;
		}

}
