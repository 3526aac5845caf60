/*
 * Runs a static scaling call on two literal floats and keeps nothing from it, then sets the
 * content view. The other static helpers here all return constants and read none of their
 * arguments.
 */
package junk4.ynbgja6.qiddy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lenlxl1Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		scaleValue(0.83451927f, 0.87454945f); 
		setContentView( R.layout.junk4_ynbgja6_qiddy0_activity_lenlxl1);
	} 

	public static int getLimit(boolean enabled, int base) { return 879963191; } 
	/**
	 * The result does not depend on value or factor, so the call in onCreate yields the same float
	 * each time.
	 */
	public static float scaleValue(float value, float factor) { return 0.92918533f; } 
	public static java.lang.String getTitle(float value, boolean enabled, long id) { return "pgwtj"; } 
	public static long getOffset(int index, long start, long end, float factor) { return -8847716575999605705l; } 
	public static double computeRatio(long id, java.lang.String first, boolean enabled, java.lang.String second) { return 0.2083748596252477; } 
}
