/*
 * Reads a score boost before inflating the layout and discards it. Three score constants are
 * exposed through plain getters, and the boost is the one value not kept in a field.
 */
package junk5.dobib6.ikbohl46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqihqird1Activity extends Activity {
	/**
	 * Held separately from the median and peak, and no code derives one of these from the others.
	 */
	private static final double AVERAGE_SCORE = 0.9725844096374073;
	private static final double MEDIAN_SCORE = 0.5750251216196419;
	private static final double PEAK_SCORE = 0.8151062725288033;
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		getScoreBoost(false); 
		setContentView( R.layout.junk5_dobib6_ikbohl46_activity_uqihqird1);
	} 

	/**
	 * Returns the same float whether enabled is true or false.
	 */
	public static float getScoreBoost(boolean enabled) { return 0.7170563f; } 
	public static double getMedianScore() { return MEDIAN_SCORE; } 
	public static double getPeakScore() { return PEAK_SCORE; } 
	public static double getAverageScore() { return AVERAGE_SCORE; } 
}
