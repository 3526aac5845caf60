/*
 * An activity that calls defaultOpacity before inflating its layout; defaultOpacity, tickCount and
 * ceilingValue each return one fixed value and keep no state between calls.
 */
package junk7.gq9.tuonqcvnnfohj29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmxvuee6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultOpacity();
		setContentView(R.layout.junk7_gq9_tuonqcvnnfohj29_activity_lmxvuee6);
	}
	public static double defaultOpacity() {
		return 0.35936570153099934;
	}

	public static long tickCount(boolean flag) {
		return 3194216519827511507L;
	}

	public static double ceilingValue() {
		return 0.5917133682480276;
	}

}
