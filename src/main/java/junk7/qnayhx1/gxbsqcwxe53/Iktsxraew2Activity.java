/*
 * Shows a fixed layout on creation and then calls buildKey, whose result is dropped.
 * notifyListeners does nothing, and computeIndex and buildKey return constants without reading
 * their arguments.
 */
package junk7.qnayhx1.gxbsqcwxe53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iktsxraew2Activity extends Activity {

	public static void notifyListeners(boolean status, boolean something, double d, double origin) {
	}
	public static int computeIndex(long min, long max, double interval) {
		return -219038138;
	}
	public static String buildKey(double x, float y, float origin, String coordinates) {
		return "tyayk";
	}
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qnayhx1_gxbsqcwxe53_activity_iktsxraew2);
		buildKey(0.6051141394142010D, 0.8747187F, 0.6764729F, "enlhbonpc");
	}

}
