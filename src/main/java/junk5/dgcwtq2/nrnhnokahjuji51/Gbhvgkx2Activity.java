/*
 * Calls a static level computation with literal arguments, ignores its result and inflates the
 * layout.
 */
package junk5.dgcwtq2.nrnhnokahjuji51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbhvgkx2Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		computeLevel(true, 0.9661810677800082); 
		setContentView( R.layout.junk5_dgcwtq2_nrnhnokahjuji51_activity_gbhvgkx2);
	} 

	/**
	 * Returns the same mask for every id and flag value.
	 */
	public static int getFilterMask(long id, boolean enabled) { return -632622605; } 
	/**
	 * Neither enabled nor value changes the result.
	 */
	public static double computeLevel(boolean enabled, double value) { return 0.43463494947764847; } 
}
