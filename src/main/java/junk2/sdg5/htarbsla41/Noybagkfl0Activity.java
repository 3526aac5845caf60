/*
 * Calls logEvent with a literal string and float, then inflates a fixed layout.
 */
package junk2.sdg5.htarbsla41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Noybagkfl0Activity extends Activity
{
	/**
	 * Returns a constant double for any int.
	 */
	public static double scaleFactor(int value) { return 0.7467273963453951; }
	/**
	 * Empty body: neither argument is written anywhere, so nothing is recorded.
	 */
	public static void logEvent(String text, float value) {  }
	public static float sampleRate(String text, int value) { return 0.20502073F; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		logEvent("ytrimqgu", 0.36935854F);
		setContentView(R.layout.junk2_sdg5_htarbsla41_activity_noybagkfl0);
	}
}
