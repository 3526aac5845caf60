/*
 * Inflates a fixed layout in onCreate after calling a static check that returns false for every
 * input value.
 */
package junk7.inq9.knuegqnpeh9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhkqyeof2Activity extends Activity {

		public static boolean isEnabledFlag(long value) {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabledFlag(-7323580669264146794L);
		setContentView(R.layout.junk7_inq9_knuegqnpeh9_activity_nhkqyeof2);
	}

}
