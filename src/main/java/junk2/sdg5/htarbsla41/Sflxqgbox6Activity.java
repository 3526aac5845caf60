/*
 * Calls commitPulse with literal arguments before inflating a fixed layout. emitPulse and
 * commitPulse are empty. buildCaption and checkScale return constants and are not called here.
 */
package junk2.sdg5.htarbsla41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sflxqgbox6Activity extends Activity
{
	public static void emitPulse(int value, long stamp, boolean first, boolean second) {  }
	/**
	 * Has no body, so none of its four arguments has any effect.
	 */
	public static void commitPulse(boolean first, boolean second, int value, double weight) {  }
	public static String buildCaption(String first, float value, String second) { return "eegtq"; }
	/**
	 * Returns true for every float.
	 */
	public static boolean checkScale(float value) { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		commitPulse(true, false, -1279791557, 0.9928784673562022);
		setContentView(R.layout.junk2_sdg5_htarbsla41_activity_sflxqgbox6);
	}
}
