/*
 * Activity that shows a single layout when created; its static helpers keep no state, and each
 * returns a fixed value whatever arguments it gets.
 */
package junk2.cos3.kgwbmor58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqhwtkoj7Activity extends Activity{
	public static long defaultSeed(){
		return -977509552942653929L;
	}
	public static boolean isReady(boolean enabled, float value){
		return true;
	}
	public static float scaleFactor(float value){
		return 0.5481062f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result of defaultSeed is thrown away, so this call does not change what onCreate
		// shows.
		defaultSeed();
		setContentView(R.layout.junk2_cos3_kgwbmor58_activity_fqhwtkoj7);
	}
}
