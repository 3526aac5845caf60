/*
 * Calls initState and then shows one fixed layout when the activity is created. Each static helper
 * returns a fixed literal and reads none of its arguments, so none of them depend on input or
 * share state.
 */
package junk4.ot9.hbkcjf13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atrcybkat6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call has no effect on the screen, because initState only returns a constant and its
		// result is dropped.
		initState();
		setContentView(R.layout.junk4_ot9_hbkcjf13_activity_atrcybkat6);
	}
	
	public static long hashLabel(String label, float weight, long stamp, double ratio) 
	{
		return 1685132963165816341L; 
	}
	public static int scaleIndex(double ratio, int index) 
	{
		return 253052246; 
	}
	public static int initState() 
	{
		return 2104545635; 
	}
}
