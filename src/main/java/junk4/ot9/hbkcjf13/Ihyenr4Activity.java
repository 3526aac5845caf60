/*
 * Calls buildTitle, drops the string it returns, and then inflates a single layout on creation.
 * Every static method here returns a literal and ignores its parameters.
 */
package junk4.ot9.hbkcjf13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihyenr4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call runs before setContentView but changes no state, since buildTitle only returns
		// a constant.
		buildTitle();
		setContentView(R.layout.junk4_ot9_hbkcjf13_activity_ihyenr4);
	}
	
	public static double measureWeight(long stamp, boolean enabled, String label, boolean strict) 
	{
		return 0.9633369473095288; 
	}
	public static String buildTitle() 
	{
		return "faoohcxga"; 
	}
	public static long computeStamp(float start, float end, boolean enabled, String label) 
	{
		return 4882979388910531007L; 
	}
	public static double sampleRatio(String label, double ratio) 
	{
		return 0.6125843527780424; 
	}
}
