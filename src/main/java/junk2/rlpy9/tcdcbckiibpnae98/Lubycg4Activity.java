/*
 * Inflates a fixed layout, then calls deriveCount and drops its result. Of the five static
 * helpers, applyShift is empty and the other four return a constant without reading their
 * arguments.
 */
package junk2.rlpy9.tcdcbckiibpnae98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lubycg4Activity extends Activity
{
	public static String labelIndex(int index) { return "sixqb"; }
	/**
	 * Returns false for any weight, text or value. The text is never dereferenced, so a null does
	 * not fail.
	 */
	public static boolean matchSpec(float weight, String text, double value) { return ((false)); }
	public static float readOffset() { return 0.7520957F; }
	public static int deriveCount(float weight, int first, double value, int second) { return -557663203; }
	public static void applyShift(boolean flag, int shift) {  }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_rlpy9_tcdcbckiibpnae98_activity_lubycg4);
		// Called after setContentView, and its fixed int result is not used.
		deriveCount(0.28589708F, -161152832, 0.3373079894687503, 1102285457);
	}
}
