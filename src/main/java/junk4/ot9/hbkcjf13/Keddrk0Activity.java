/*
 * Only sets its layout when created. countItems returns a fixed int whatever its inputs are, and
 * resetCount has an empty body, so neither touches any state.
 */
package junk4.ot9.hbkcjf13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Keddrk0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ot9_hbkcjf13_activity_keddrk0);
	}
	
	public static int countItems(long first, long last, String label, long limit) 
	{
		return 847165017; 
	}
	public static void resetCount(int count) 
	{
		
	}
}
