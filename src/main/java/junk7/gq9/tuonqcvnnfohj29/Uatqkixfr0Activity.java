/*
 * An activity that inflates its layout and then calls buildLabel, which returns one fixed string
 * regardless of its two longs and its flag.
 */
package junk7.gq9.tuonqcvnnfohj29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uatqkixfr0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gq9_tuonqcvnnfohj29_activity_uatqkixfr0);
		buildLabel(-899232054103361615L, false, 267497035914876509L);
	}
	public static String buildLabel(long first, boolean flag, long second) {
		return "cuqectg";
	}

}
