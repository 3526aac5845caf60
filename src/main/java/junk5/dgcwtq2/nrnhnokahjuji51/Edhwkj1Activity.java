/*
 * Passes a flag and an int to an empty static method, then sets the layout, so creation does only
 * the layout work.
 */
package junk5.dgcwtq2.nrnhnokahjuji51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edhwkj1Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		applyOptions(false, 796194833); 
		setContentView( R.layout.junk5_dgcwtq2_nrnhnokahjuji51_activity_edhwkj1);
	} 

	public static void applyOptions(boolean enabled, int flags) { } 
	/**
	 * Gives one fixed double for any pair of strings, null or empty ones included.
	 */
	public static double measureSimilarity(java.lang.String first, java.lang.String second) { return 0.345507938879525; } 
}
