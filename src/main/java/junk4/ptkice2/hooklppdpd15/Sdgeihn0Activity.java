/*
 * Calls seedOffset with literal arguments, ignores the int result, and then sets the layout.
 * idleRatio, spreadValue and seedOffset each return a constant and read no input.
 */
package junk4.ptkice2.hooklppdpd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdgeihn0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seedOffset(0.027457893F, 0.915048230391549, -4315708884129633421L);
		setContentView(R.layout.junk4_ptkice2_hooklppdpd15_activity_sdgeihn0);
	}
	
	public static double idleRatio() 
	{
		return 0.9567189322105454; 
	}
	/**
	 * The three longs are not combined, and the same double comes back for any values.
	 */
	public static double spreadValue(long first, long second, long third) 
	{
		return 0.13883154751712168; 
	}
	public static int seedOffset(float weight, double ratio, long seed) 
	{
		return -410625022; 
	}
}
