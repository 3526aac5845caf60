/*
 * An activity that calls resetState, whose body is empty, before inflating its layout; labelText
 * returns a fixed string for any amount and factor.
 */
package junk7.huup5.kmvoqyy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srnohri3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk7_huup5_kmvoqyy61_activity_srnohri3);
	}
	public static void resetState() {
	}

	public static String labelText(double amount, float factor) {
		return "cixatt";
	}

}
