/*
 * Activity that calls defaultWeight, which returns the same float on every call, discards it, and
 * then inflates its layout.
 */
package junk2.eq5.nfcyf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Podfrhic5Activity extends Activity{
	public static float defaultWeight(){
		return 0.24528956f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultWeight();
		setContentView(R.layout.junk2_eq5_nfcyf55_activity_podfrhic5);
	}
	 
}
