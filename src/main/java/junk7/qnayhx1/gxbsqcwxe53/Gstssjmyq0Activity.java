/*
 * Sets a fixed layout in onCreate after calling isAllowed, which returns true even for the false
 * it is passed. getFactor returns a constant.
 */
package junk7.qnayhx1.gxbsqcwxe53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gstssjmyq0Activity extends Activity {

	
			public static float getFactor() {
		return 0.8290413F;
	}
	public static boolean isAllowed(boolean input) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(false);
		setContentView(R.layout.junk7_qnayhx1_gxbsqcwxe53_activity_gstssjmyq0);
	}

}
