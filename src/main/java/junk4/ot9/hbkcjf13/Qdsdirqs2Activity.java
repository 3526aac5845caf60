/*
 * Sets its layout after calling prepareView, which has an empty body. applyOptions is also empty
 * and sampleGain returns a fixed float, so no state passes between them.
 */
package junk4.ot9.hbkcjf13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdsdirqs2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareView();
		setContentView(R.layout.junk4_ot9_hbkcjf13_activity_qdsdirqs2);
	}
	
	public static void prepareView() 
	{
		
	}
	public static void applyOptions(long stamp, boolean visible, boolean enabled, int mode) 
	{
		
	}
	/**
	 * The result is the same float for any base, steps, step or label.
	 */
	public static float sampleGain(double base, int steps, double step, String label) 
	{
		return 0.5037514F; 
	}
}
