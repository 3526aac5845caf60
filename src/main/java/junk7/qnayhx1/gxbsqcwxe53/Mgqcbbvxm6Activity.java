/*
 * Shows a fixed layout when created, then calls scaleTimeout and drops its result. saveName does
 * nothing, and getTag, getAmount and scaleTimeout each return a constant whatever the input.
 */
package junk7.qnayhx1.gxbsqcwxe53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgqcbbvxm6Activity extends Activity {

	
					public static void saveName(String name) {
	}
	public static String getTag() { return "xhntljtw"; }
	public static float getAmount(int value) {
		return 0.46114016F;
	}
	public static long scaleTimeout(long value) {
		return 2171152581619330726L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qnayhx1_gxbsqcwxe53_activity_mgqcbbvxm6);
		scaleTimeout(352463507905219730L);
	}


}
