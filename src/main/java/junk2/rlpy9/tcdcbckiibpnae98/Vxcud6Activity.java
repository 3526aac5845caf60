/*
 * Calls nameLabel on creation, discards the string it returns, then shows a fixed layout. The
 * other three helpers each return a constant that does not depend on their inputs.
 */
package junk2.rlpy9.tcdcbckiibpnae98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vxcud6Activity extends Activity
{
	public static double weighTerms(boolean flag, String text, double value, float weight) { return 0.6134460202758645; }
	/**
	 * Returns one fixed int, and none of the four arguments affects it.
	 */
	public static int rankOrder(boolean flag, long value, String text, double weight) { return 1640030742; }
	/**
	 * Returns the same string literal on every call.
	 */
	public static String nameLabel() { return "qbqrxo"; }
	public static double scoreSpan(String first, String second, long value, float weight) { return 0.19637263561517837; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		nameLabel();
		setContentView(R.layout.junk2_rlpy9_tcdcbckiibpnae98_activity_vxcud6);
	}
}
