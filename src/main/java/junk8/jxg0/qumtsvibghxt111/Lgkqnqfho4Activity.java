/*
 * onCreate inflates its layout first and only then calls getCount. The remaining static helpers
 * return literals, except applyTheme, which does nothing.
 */
package junk8.jxg0.qumtsvibghxt111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lgkqnqfho4Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk8_jxg0_qumtsvibghxt111_activity_lgkqnqfho4);
			// This call runs after setContentView, but getCount has no side effects, so it cannot
			// affect the layout.
			getCount(0.27500254f);
		}
		public static int getCount(float volume) {
			return -907982433;
		}
		/**
		 * The body is empty, so any theme string, including null, leaves the activity unchanged.
		 */
		public static void applyTheme(String theme) {
		}
		public static String getTitle2() {
			return "ryw";
		}
		public static String getSummary() {
			return "xvsqk";
		}
		public static float getRatio(double offset, int increment, float base, double delta) {
			float score = 0.109348536f;
			return score;
		}

}
