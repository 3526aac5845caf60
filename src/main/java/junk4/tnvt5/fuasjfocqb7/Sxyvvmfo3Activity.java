/*
 * Sets its layout and afterwards calls timestampOf, whose long result is discarded.
 */
package junk4.tnvt5.fuasjfocqb7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxyvvmfo3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tnvt5_fuasjfocqb7_activity_sxyvvmfo3);
		timestampOf(0.6620624F);
	}
	
	/**
	 * Returns one fixed long and does not read value, so the input is not converted.
	 */
	public static long timestampOf(float value) 
	{
		return 3263466069171660949L; 
	}
}
