/*
 * Inflates the layout first and afterwards runs a visibility check whose boolean result is
 * dropped.
 */
package junk5.dgcwtq2.nrnhnokahjuji51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujlnebhld4Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		setContentView( R.layout.junk5_dgcwtq2_nrnhnokahjuji51_activity_ujlnebhld4); 
		isVisible("xsnglyly", 0.61365914f, 0.9392043f, 0.94075114f);
	} 

	/**
	 * Reports false for every name, position and alpha.
	 */
	public static boolean isVisible(java.lang.String name, float x, float y, float alpha) { return false; } 
	/**
	 * False regardless of value and of the start-end range, even when start exceeds end.
	 */
	public static boolean isEnabled(double value, long start, long end) { return false; } 
	public static long computeSpan(float start, float end, long from, long to) { return -6250929182910599481l; } 
	/**
	 * Fixed scale for any width, height and count, zero included.
	 */
	public static float getScale(long width, long height, int count) { return 0.33668685f; } 
}
