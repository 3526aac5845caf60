/*
 * Calls loadSerial, discards the fixed long it returns, and then sets the activity's layout.
 */
package junk4.ot9.hbkcjf13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyvwl5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadSerial();
		setContentView(R.layout.junk4_ot9_hbkcjf13_activity_tyvwl5);
	}
	
	/**
	 * Reads nothing, so every call yields the same value.
	 */
	public static long loadSerial() 
	{
		return 1706865125793378490L; 
	}
}
