/*
 * Sets a fixed layout in onCreate after calling isReady, which always returns false. notifyStatus
 * has an empty body and accepts any arguments.
 */
package junk7.jyopek0.xlnnm45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brelo0Activity extends Activity {

		public static void notifyStatus(float score, String label, String stamp, boolean shown ) {
	}	
	public static boolean isReady() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk7_jyopek0_xlnnm45_activity_brelo0);
	}


}
