/*
 * Inflates its layout first and then calls encodeOffset, throwing away its constant result.
 * Swapping those two steps would not change what appears on screen.
 */
package junk2.rlpy9.tcdcbckiibpnae98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdhgm3Activity extends Activity
{
	public static String formatName(String name) { return "tfmtsw"; }
	/**
	 * Ignores text, value and offset, and returns one fixed long.
	 */
	public static long encodeOffset(String text, double value, long offset) { return -1289239253270558229L; }
	public static int readCount() { return -172750436; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_rlpy9_tcdcbckiibpnae98_activity_cdhgm3);
		encodeOffset("qdrvxi", 0.17259951668329798, 5870766993371164808L);
	}
}
