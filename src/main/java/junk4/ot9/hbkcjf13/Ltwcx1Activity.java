/*
 * Calls pickSeed and then sets the layout on creation. The four static methods each return a
 * literal and ignore all arguments, so the class holds no state and no call order matters.
 */
package junk4.ot9.hbkcjf13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ltwcx1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flag arguments have no effect, because pickSeed returns the same long for any pair.
		pickSeed(true, false);
		setContentView(R.layout.junk4_ot9_hbkcjf13_activity_ltwcx1);
	}
	
	public static long readDelay(float factor) 
	{
		return 9037885063238773429L; 
	}
	public static String formatLabel(float scale, long stamp, int index, long offset) 
	{
		return "yfqj"; 
	}
	public static long pickSeed(boolean primary, boolean fallback) 
	{
		return 5042316507982313787L; 
	}
	public static double checkFlag(boolean flag) 
	{
		return 0.8023765819158495; 
	}
}
