/*
 * Sets its layout and then calls ratioFor, discarding the float. ratioFor, scaleFactor,
 * codeForFlag and levelFor each return a literal, so none of their arguments matter.
 */
package junk4.tnvt5.fuasjfocqb7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aevdkjuqe1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tnvt5_fuasjfocqb7_activity_aevdkjuqe1);
		ratioFor(4844031735957461656L, false);
	}
	
	public static float ratioFor(long stamp, boolean flag) 
	{
		return 0.6124009F; 
	}
	public static float scaleFactor(double base, int steps) 
	{
		return 0.028493762F; 
	}
	/**
	 * The same int comes back whether flag is true or false.
	 */
	public static int codeForFlag(boolean flag) 
	{
		return 464987190; 
	}
	/**
	 * Neither base, steps nor label changes the returned float.
	 */
	public static float levelFor(double base, int steps, String label) 
	{
		return 0.5363475F; 
	}
}
