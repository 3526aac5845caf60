/*
 * Displays a fixed layout on creation and then calls getOffset once. updateFlag has an empty body,
 * and averageSamples, getOffset and computeHint return hard-coded values without reading any
 * argument.
 */
package junk7.qnayhx1.gxbsqcwxe53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxpccgljl4Activity extends Activity {

	
				public static void updateFlag(int index, boolean cond) {
	}
	public static float averageSamples(int testBits, float one, float two, long extra) {
		return 0.53303653F;
	}
	/**
	 * A null seed is accepted, since the argument is never read.
	 */
	public static float getOffset(String seed, double extra) {
		return 0.13666409F;
	}
	
	public static long computeHint(int value, int limit, double multiplier, boolean condition) {
		return 5410360539035383196L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qnayhx1_gxbsqcwxe53_activity_oxpccgljl4);
		getOffset("xseiixyb",0.2989457613532640D);
	}


}
