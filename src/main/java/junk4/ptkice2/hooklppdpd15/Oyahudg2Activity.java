/*
 * Calls loadCode and throws away its int before setting the layout. convertSpan and loadCode both
 * return constants.
 */
package junk4.ptkice2.hooklppdpd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyahudg2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadCode();
		setContentView(R.layout.junk4_ptkice2_hooklppdpd15_activity_oyahudg2);
	}
	
	/**
	 * The span and stamp parameters are not read.
	 */
	public static double convertSpan(double span, long stamp) 
	{
		return 0.42682230767866436; 
	}
	public static int loadCode() 
	{
		return -106180985; 
	}
}
