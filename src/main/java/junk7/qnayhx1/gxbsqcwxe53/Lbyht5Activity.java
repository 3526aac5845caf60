/*
 * Inflates a fixed layout in onCreate after calling getSlot, which returns the same int for any
 * long it receives.
 */
package junk7.qnayhx1.gxbsqcwxe53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbyht5Activity extends Activity {

	
	public static int getSlot(long value) {
		return 1279626920;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSlot(3403379722588035725L);
		setContentView(R.layout.junk7_qnayhx1_gxbsqcwxe53_activity_lbyht5);
	}


}
