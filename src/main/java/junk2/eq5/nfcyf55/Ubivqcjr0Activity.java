/*
 * Activity whose onCreate only calls the superclass and inflates its layout; it calls none of its
 * three static helpers, each of which returns a constant.
 */
package junk2.eq5.nfcyf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ubivqcjr0Activity extends Activity{
	public static String defaultLabel(){
		return "qtl";
	}
	public static double computeFactor(int level, float offset, boolean enabled){
		return 0.9198351819995897;
	}
	/**
	 * The raw string is not parsed, so null or empty input still gives the same float.
	 */
	public static float parseRatio(String raw){
		return 0.9538741f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_eq5_nfcyf55_activity_ubivqcjr0);
	}
	
	 
	 
	 
	
}
