/*
 * Calls checkPair, discards its result and inflates a fixed layout. Every helper here returns a
 * constant, so for all inputs gateAccess answers true and allowEntry answers false.
 */
package junk2.sdg5.htarbsla41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwvnoahf5Activity extends Activity
{
	/**
	 * Returns true for any pair of doubles, including NaN.
	 */
	public static boolean checkPair(double first, double second) { return true; }
	public static double estimateYield(long value, float weight, String first, String second) { return 0.8119665095408836; }
	public static boolean gateAccess(int value, long first, String text, long second) { return true; }
	/**
	 * Returns false regardless of value or stamp.
	 */
	public static boolean allowEntry(int value, long stamp) { return false; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		checkPair(0.36446430073578095, 0.8967521735842178);
		setContentView(R.layout.junk2_sdg5_htarbsla41_activity_qwvnoahf5);
	}
}
