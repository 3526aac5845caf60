/*
 * Calls describeMode with literal arguments and discards its result before setting the layout.
 * describeMode and pickCode both return constants without reading their parameters.
 */
package junk4.ot9.hbkcjf13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uiawi3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode(0.17592599191041458, "urwmcrao", "vwfpxkylmo", true);
		setContentView(R.layout.junk4_ot9_hbkcjf13_activity_uiawi3);
	}
	
	/**
	 * The output is the same string for any ratio, title, detail or verbose flag.
	 */
	public static String describeMode(double ratio, String title, String detail, boolean verbose) 
	{
		return "xlqgd"; 
	}
	public static int pickCode(long stamp, float weight) 
	{
		return 643392468; 
	}
}
