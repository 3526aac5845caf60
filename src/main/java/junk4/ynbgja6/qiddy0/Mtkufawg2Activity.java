/*
 * Calls a static rate getter before inflating the layout and drops the returned long. The seed
 * getter exposes the one class constant, and every method here returns a fixed value.
 */
package junk4.ynbgja6.qiddy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtkufawg2Activity extends Activity {
	private static final long SEED = -6015298454858926750l;
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		getRate(0.6820165262907414, 0.13092208f, "dvmrlcefxb"); 
		setContentView( R.layout.junk4_ynbgja6_qiddy0_activity_mtkufawg2);
	} 

	public static java.lang.String getHelpName() { return "gplnsbf"; } 
	public static long getRate(double base, float factor, java.lang.String name) { return 4834575124171897171l; } 
	public static long getSeed() { return SEED; } 
	/**
	 * Returns the same long for any from and to, including NaN or equal endpoints.
	 */
	public static long computeDistance(double from, double to) { return 8623354312392633969l; } 
}
