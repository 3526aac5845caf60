/*
 * Activity that inflates its layout first and then calls startTimer, which returns at once;
 * logEvent is also empty, and describeRange returns a fixed string.
 */
package junk2.cos3.kgwbmor58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxprypj1Activity extends Activity{
	public static String describeRange(float min, float max, boolean enabled){
		return "rlp";
	}
	public static void startTimer(long duration, boolean flag){
	}
	public static void logEvent(String message){
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_cos3_kgwbmor58_activity_oxprypj1);
		// This runs after setContentView, and because startTimer has an empty body, the negative
		// duration is accepted without any check.
		startTimer(-7294871858293786631l, false);
	}
	
	 
}
