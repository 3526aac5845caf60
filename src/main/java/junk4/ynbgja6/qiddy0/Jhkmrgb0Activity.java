/*
 * Creates the activity by calling a static getter for a constant and ignoring its result, then
 * inflates this screen's layout.
 */
package junk4.ynbgja6.qiddy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhkmrgb0Activity extends Activity {
	private static final double THRESHOLD = 0.712111139379108;
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		getThreshold(false); 
		setContentView( R.layout.junk4_ynbgja6_qiddy0_activity_jhkmrgb0);
	} 

	public static void applyLabel(java.lang.String label) { } 
	/**
	 * Returns the same constant whether strict is true or false.
	 */
	public static double getThreshold(boolean strict) { return THRESHOLD; } 
	/**
	 * Yields one fixed float for any key, flag or count, and key may be null because it is never
	 * read.
	 */
	public static float computeScale(java.lang.String key, boolean enabled, int count) { return 0.3025828f; } 
}
