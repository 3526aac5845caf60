/*
 * Computes a key from a literal id, index and name in onCreate and keeps none of it, then sets the
 * layout. Every static helper here returns a constant.
 */
package junk5.dgcwtq2.nrnhnokahjuji51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khomyyhy3Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		buildKey(-3414553481825891908l, -2070170261, "nmkemls"); 
		setContentView( R.layout.junk5_dgcwtq2_nrnhnokahjuji51_activity_khomyyhy3);
	} 

	public static long buildKey(long id, int index, java.lang.String name) { return 4086044679920139302l; } 
	/**
	 * Always false, with no state behind it.
	 */
	public static boolean isReady() { return false; } 
	/**
	 * Returns one fixed int for any text, so distinct strings do not get distinct values.
	 */
	public static int getHashCode(java.lang.String text) { return 71282730; } 
	public static double computeBlend(double first, long firstWeight, double second, long secondWeight) { return 0.5439837652018359; } 
}
