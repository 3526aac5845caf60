/*
 * Displays a fixed layout on creation. Its static helpers return constants whatever their
 * arguments, and onCreate calls isActive once and discards the false it returns.
 */
package junk7.jyopek0.xlnnm45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlkfgcdaf1Activity extends Activity {

	public static double getWeight() {
		return 0.8983394874662648;
	}
		public static String getLabelText(float x) {
		return "wrr";
	}
	public static boolean isActive(float value) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(0.5973466F);
		setContentView(R.layout.junk7_jyopek0_xlnnm45_activity_nlkfgcdaf1);
	}


}
