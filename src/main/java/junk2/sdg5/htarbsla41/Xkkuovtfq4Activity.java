/*
 * Calls computeSpan with literal arguments, drops its int result, then shows a fixed layout.
 */
package junk2.sdg5.htarbsla41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xkkuovtfq4Activity extends Activity
{
	/**
	 * Reads neither the double nor the stamp, so every call yields the same int.
	 */
	public static int computeSpan(double value, long stamp) { return 873524022; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		computeSpan(0.02353217503957339, -7190998924263295493L);
		setContentView(R.layout.junk2_sdg5_htarbsla41_activity_xkkuovtfq4);
	}
}
