/*
 * An activity that calls roundCount before inflating its layout; whatever their inputs, roundCount
 * returns a fixed negative int and drift returns a fixed double.
 */
package junk7.huv5.ulwbafhksujgbd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhwyu7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		roundCount(0.575242271479026);
		setContentView(R.layout.junk7_huv5_ulwbafhksujgbd90_activity_dhwyu7);
	}
	public static int roundCount(double amount) {
		return -1401300265;
	}

	public static double drift(long value) {
		return 0.045164654868753096;
	}

}
