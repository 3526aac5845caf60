/*
 * Activity that calls adjustRatio, an empty method, before inflating its layout. Of its five
 * helpers, three have empty bodies and two return fixed values, so none of them keeps or changes
 * state.
 */
package junk2.cos3.kgwbmor58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twkwhyn4Activity extends Activity{
	public static void adjustRatio(double rate){
	}
	public static void notifyUser(String message, boolean enabled, int level, int code){
	}
	/**
	 * Returns the same key for every mix of arguments, including a null prefix.
	 */
	public static String buildKey(boolean enabled, String prefix, long id, int code){
		return "ttd";
	}
	public static int computeLevel(float value){
		return -233260270;
	}
	public static void clearCache(long id, int code){
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustRatio(0.5440164065999316);
		setContentView(R.layout.junk2_cos3_kgwbmor58_activity_twkwhyn4);
	}
}
