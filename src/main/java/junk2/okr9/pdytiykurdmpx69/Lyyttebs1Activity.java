/*
 * Inflates its layout on creation, after calling pickLabel and discarding the fixed string it
 * returns.
 */
package junk2.okr9.pdytiykurdmpx69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyyttebs1Activity extends Activity
{
	public static float readWeight() { return 0.65834534F; }
	/**
	 * Returns the same string for any value and flag.
	 */
	public static String pickLabel(double value, boolean flag) { return "cuia"; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		pickLabel(0.6766949095991992, false);
		setContentView(R.layout.junk2_okr9_pdytiykurdmpx69_activity_lyyttebs1);
	}
}
