/*
 * Calls offsetFor with a literal index and scale, drops the long result, and then sets the layout.
 */
package junk4.tnvt5.fuasjfocqb7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgmxo2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetFor(521106981, 0.809549F);
		setContentView(R.layout.junk4_tnvt5_fuasjfocqb7_activity_cgmxo2);
	}
	
	/**
	 * Returns one fixed negative long for any index and scale.
	 */
	public static long offsetFor(int index, float scale) 
	{
		return -575205705661700775L; 
	}
}
