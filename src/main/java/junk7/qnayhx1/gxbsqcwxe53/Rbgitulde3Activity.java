/*
 * Inflates a fixed layout in onCreate after calling checkAvailability, which returns false for any
 * prefix, input and timer. getLimit and countPending return constants that do not depend on their
 * arguments.
 */
package junk7.qnayhx1.gxbsqcwxe53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rbgitulde3Activity extends Activity {

	
	public static int getLimit() { return 1603584704; }
	public static boolean checkAvailability(String prefix, float input, long timer) {
		return false;
	}
	public static int countPending(int maxValue, double limiter) {
		return 600535060;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAvailability("icj",0.3779455400f,-7120879750179494060L);
		setContentView(R.layout.junk7_qnayhx1_gxbsqcwxe53_activity_rbgitulde3);
	}


}
