/*
 * Activity that calls buildSummary with literal arguments, ignores the fixed string it returns,
 * and then inflates its layout.
 */
package junk2.eq5.nfcyf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmriw4Activity extends Activity{
	public static String buildSummary(double ratio, float value, String label){
		return "dvvium";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSummary(0.8254652598354012, 0.44688523f, "wdlfh");
		setContentView(R.layout.junk2_eq5_nfcyf55_activity_nmriw4);
	}
	 
}
