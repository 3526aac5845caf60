/*
 * Activity that calls isActive, ignores its answer, and inflates its layout; its helpers hold no
 * state.
 */
package junk2.cos3.kgwbmor58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnrves8Activity extends Activity{
	/**
	 * The body is empty, so the code argument changes nothing.
	 */
	public static void resetState(int code){
	}
	public static boolean isActive(){
		return true;
	}
	public static int countItems(String name, long id){
		return 762388449;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk2_cos3_kgwbmor58_activity_nnrves8);
	}
}
