/*
 * Activity that calls titleFor once before inflating its layout; each helper returns a constant
 * or, for prepareData, does nothing, so none of them reads its parameters.
 */
package junk2.cos3.kgwbmor58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Peysxn6Activity extends Activity{
	public static void prepareData(){
	}
	public static double scoreEntry(String name, boolean enabled, boolean flag){
		return 0.15779489704220706;
	}
	public static String titleFor(int code){
		return "aydaodf";
	}
	/**
	 * Gives false for any float, including NaN and the infinities.
	 */
	public static boolean isEnabled(float value){
		return false;
	}
	public static int maxRetries(){
		return 1554764893;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is thrown away.
		titleFor(1324431898);
		setContentView(R.layout.junk2_cos3_kgwbmor58_activity_peysxn6);
	}
}
