/*
 * Inflates a fixed layout when created, after calling getBaseline and dropping its result.
 * trackCounts does nothing, and adjustIndex, getSpread and getBaseline each return one constant
 * for any input.
 */
package junk7.qnayhx1.gxbsqcwxe53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cboalamks1Activity extends Activity {

				public static void trackCounts(int successCount, int failCount, int retryCount) {
	}
		public static int adjustIndex(int idx) {
		return -467919067;
	}
	
	public static float getSpread(long seed) {
		return 0.42236173F;
	}
	public static double getBaseline() {
		return 0.5529703456936509;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseline();
		setContentView(R.layout.junk7_qnayhx1_gxbsqcwxe53_activity_cboalamks1);
	}


}
