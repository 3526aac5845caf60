/*
 * Calls weighSample with literal values, ignores the double it returns, and then inflates its
 * layout.
 */
package junk4.ptkice2.hooklppdpd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbtkfkp6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighSample(0.123781025F, 0.48706693997590933, false);
		setContentView(R.layout.junk4_ptkice2_hooklppdpd15_activity_fbtkfkp6);
	}
	
	/**
	 * Neither weight, sample nor normalize affects the result, which is a fixed double.
	 */
	public static double weighSample(float weight, double sample, boolean normalize) 
	{
		return 0.6430351793289955; 
	}
}
