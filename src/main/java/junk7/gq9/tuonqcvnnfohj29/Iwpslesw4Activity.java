/*
 * An activity that inflates its layout and then calls computeOffset, which returns one fixed
 * double whatever count and factor are.
 */
package junk7.gq9.tuonqcvnnfohj29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwpslesw4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gq9_tuonqcvnnfohj29_activity_iwpslesw4);
		computeOffset(234319093, 0.011405349f);
	}
	public static double computeOffset(int count, float factor) {
		return 0.6341650157115287;
	}

}
