/*
 * Activity that calls computeThreshold, drops the constant it returns, and then inflates its
 * layout; the call changes no state.
 */
package junk2.cos3.kgwbmor58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ummxino2Activity extends Activity{
	public static double computeThreshold(){
		return 0.09679506026074602;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeThreshold();
		setContentView(R.layout.junk2_cos3_kgwbmor58_activity_ummxino2);
	}
}
