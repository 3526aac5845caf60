/*
 * Calls rankValue with a literal float, ignores its int, and then sets the layout.
 */
package junk4.tnvt5.fuasjfocqb7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yltnx6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rankValue(0.5301803F);
		setContentView(R.layout.junk4_tnvt5_fuasjfocqb7_activity_yltnx6);
	}
	
	/**
	 * The value is not read, so every call gives the same rank.
	 */
	public static int rankValue(float value) 
	{
		return -964414009; 
	}
}
