/*
 * Calls gradeText with a literal text, level and stamp, drops its float, and then sets the layout.
 * gradeText and mixWeight return constants, and dispatchPulse has an empty body.
 */
package junk4.ptkice2.hooklppdpd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkwkmfqel4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gradeText("wjr", 1889863122, -6702507054002541685L);
		setContentView(R.layout.junk4_ptkice2_hooklppdpd15_activity_tkwkmfqel4);
	}
	
	public static float gradeText(String text, int level, long stamp) 
	{
		return 0.6292039F; 
	}
	/**
	 * Nothing is scheduled or repeated, whatever repeat and count are.
	 */
	public static void dispatchPulse(double start, boolean repeat, int count, double end) 
	{
		
	}
	public static float mixWeight(int first, int second, int third, float weight) 
	{
		return 0.11621481F; 
	}
}
