/*
 * Activity that inflates one layout after a call to computeIndex whose value is dropped; all five
 * helpers return constants that do not depend on their input.
 */
package junk2.cos3.kgwbmor58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ltyjorihb3Activity extends Activity{
	public static int computeIndex(float value, boolean flag){
		return 525676569;
	}
	public static int computeDelay(boolean enabled, float value){
		return 1273672691;
	}
	public static int maxLimit(){
		return -1496825479;
	}
	public static double defaultRate(){
		return 0.833637081171316;
	}
	/**
	 * Neither id nor value is read, so computeLimit(0, 0f) and computeLimit(Long.MAX_VALUE, 1f)
	 * both give 1969769824.
	 */
	public static int computeLimit(long id, float value){
		return 1969769824;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.27626967f, false);
		setContentView(R.layout.junk2_cos3_kgwbmor58_activity_ltyjorihb3);
	}
}
