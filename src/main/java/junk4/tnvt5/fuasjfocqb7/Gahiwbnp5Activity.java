/*
 * Calls calcIntensity with literal arguments, ignores the float it gives back, and then sets the
 * activity's layout.
 */
package junk4.tnvt5.fuasjfocqb7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gahiwbnp5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcIntensity(5137609146306618359L, -866228346, true, 0.37008589058076413);
		setContentView(R.layout.junk4_tnvt5_fuasjfocqb7_activity_gahiwbnp5);
	}
	
	/**
	 * The stamp, level, boost and factor have no effect on the result.
	 */
	public static float calcIntensity(long stamp, int level, boolean boost, double factor) 
	{
		return 0.88638973F; 
	}
}
