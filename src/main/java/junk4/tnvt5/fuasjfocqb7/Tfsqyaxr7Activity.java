/*
 * Calls mixLevel with literal arguments and drops its float before setting the layout. mixLevel,
 * readMode, peakLevel and isReady return constants and resetMixer is empty, so there is no mixer
 * state.
 */
package junk4.tnvt5.fuasjfocqb7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tfsqyaxr7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixLevel(0.065665126F, false, 0.2443294179530312);
		setContentView(R.layout.junk4_tnvt5_fuasjfocqb7_activity_tfsqyaxr7);
	}
	
	public static float mixLevel(float level, boolean mute, double gain) 
	{
		return 0.8987508F; 
	}
	public static int readMode() 
	{
		return 541742988; 
	}
	/**
	 * Has no body, so it resets nothing.
	 */
	public static void resetMixer() 
	{
		
	}
	public static float peakLevel() 
	{
		return 0.078406036F; 
	}
	/**
	 * Returns false on every call, since nothing here changes it.
	 */
	public static boolean isReady() 
	{
		return false; 
	}
}
