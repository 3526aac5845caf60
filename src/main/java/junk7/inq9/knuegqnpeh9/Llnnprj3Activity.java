/*
 * Sets a fixed layout in onCreate after one call to a static helper that returns the same string
 * for any arguments.
 */
package junk7.inq9.knuegqnpeh9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llnnprj3Activity extends Activity {

	public static String getModeName(boolean flag, int count) {
		return "csfy";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getModeName(false, 1134923833);
		setContentView(R.layout.junk7_inq9_knuegqnpeh9_activity_llnnprj3);
	}

}
