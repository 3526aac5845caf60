/*
 * On creation, calls estimateRate with fixed arguments, drops its float result, and then sets the
 * layout. estimateRate, currentTicks and scaleValue each return a constant and read none of their
 * parameters.
 */
package junk4.ot9.hbkcjf13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxxeteced7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRate(1936343848221083321L, false, -9093988447434139170L);
		setContentView(R.layout.junk4_ot9_hbkcjf13_activity_qxxeteced7);
	}
	
	public static float estimateRate(long start, boolean smooth, long end) 
	{
		return 0.8033797F; 
	}
	/**
	 * Gives the same long on every call rather than a clock reading.
	 */
	public static long currentTicks() 
	{
		return 8090847357663026390L; 
	}
	public static float scaleValue(float value) 
	{
		return 0.23200333F; 
	}
}
