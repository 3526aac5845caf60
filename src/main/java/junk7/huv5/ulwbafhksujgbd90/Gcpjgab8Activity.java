/*
 * An activity that calls computeRatio before inflating its layout; computeRatio returns one fixed
 * double regardless of factor and amount.
 */
package junk7.huv5.ulwbafhksujgbd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcpjgab8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.06180626f, 0.6279914977366875);
		setContentView(R.layout.junk7_huv5_ulwbafhksujgbd90_activity_gcpjgab8);
	}
	public static double computeRatio(float factor, double amount) {
		return 0.030773211682573076;
	}

}
