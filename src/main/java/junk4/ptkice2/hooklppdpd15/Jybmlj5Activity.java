/*
 * Only inflates its layout on creation. The four static helpers are not called from onCreate, and
 * each returns a literal regardless of its arguments, so they share no state.
 */
package junk4.ptkice2.hooklppdpd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jybmlj5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ptkice2_hooklppdpd15_activity_jybmlj5);
	}
	
	public static int hashKey(String key, String suffix, double factor, long stamp) 
	{
		return -488352238; 
	}
	public static double deriveFactor(long stamp, double base, boolean invert, int steps) 
	{
		return 0.09223909850908374; 
	}
	/**
	 * Takes no input and gives the same value on each call.
	 */
	public static long startOffset() 
	{
		return -3451429519391891163L; 
	}
	/**
	 * Returns one fixed long every time, so no seed sequence advances between calls.
	 */
	public static long nextSeed() 
	{
		return 4913480197818256952L; 
	}
}
