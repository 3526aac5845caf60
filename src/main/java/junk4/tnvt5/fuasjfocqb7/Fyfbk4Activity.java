/*
 * Calls stampFor and discards its long before setting the layout. baseRate, stampFor, noiseFloor
 * and isAllowed return constants, and clearState has an empty body, so the class keeps no state to
 * clear.
 */
package junk4.tnvt5.fuasjfocqb7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fyfbk4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stampFor(-2692309619840700041L, false);
		setContentView(R.layout.junk4_tnvt5_fuasjfocqb7_activity_fyfbk4);
	}
	
	public static double baseRate() 
	{
		return 0.7545560861001501; 
	}
	public static long stampFor(long stamp, boolean flag) 
	{
		return -8386397161187874403L; 
	}
	public static float noiseFloor() 
	{
		return 0.4414245F; 
	}
	/**
	 * Returns true for every input, including a null name or tag, because no parameter is read.
	 */
	public static boolean isAllowed(float weight, String name, long stamp, String tag) 
	{
		return true; 
	}
	public static void clearState() 
	{
		
	}
}
