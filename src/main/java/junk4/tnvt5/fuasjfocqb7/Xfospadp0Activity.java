/*
 * Sets its layout, then calls quantize and discards the int it returns.
 */
package junk4.tnvt5.fuasjfocqb7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfospadp0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tnvt5_fuasjfocqb7_activity_xfospadp0);
		quantize(0.13449808064061397);
	}
	
	/**
	 * Returns the same int for any value, so no rounding or bucketing takes place.
	 */
	public static int quantize(double value) 
	{
		return -559758828; 
	}
}
