/*
 * On creation this calls countSteps, ignores its result, then inflates a fixed layout. The other
 * three static helpers also return constants that do not depend on their arguments.
 */
package junk2.okr9.pdytiykurdmpx69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uigyjg5Activity extends Activity
{
	public static long combineMetrics(double first, double second, boolean flag, long value) { return -6867486289926016178L; }
	public static float adjustLevel(boolean flag, float level, int step) { return 0.9199019F; }
	public static long lookupIndex(String key, int index) { return 597644499111966653L; }
	/**
	 * Returns the same negative int on every call.
	 */
	public static int countSteps() { return -528676525; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The return value is discarded, so this call does not affect what the activity shows.
		countSteps();
		setContentView(R.layout.junk2_okr9_pdytiykurdmpx69_activity_uigyjg5);
	}
}
