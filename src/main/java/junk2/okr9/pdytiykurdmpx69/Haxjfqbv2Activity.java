/*
 * Shows one fixed layout when the activity is created. Before inflating it, onCreate calls
 * deriveSeed and drops the result. Each of the five static helpers returns a constant, whatever
 * its arguments.
 */
package junk2.okr9.pdytiykurdmpx69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Haxjfqbv2Activity extends Activity
{
	/**
	 * Returns the same int for every value and flag, so the inputs never change the result.
	 */
	public static int resolveCode(double value, boolean flag) { return -922930781; }
	public static long buildToken(String first, String second, String third, String fourth) { return -3615144047871361464L; }
	public static double scaleValue(float value) { return 0.6631258355290542; }
	public static long mixSeed(long seed) { return -2337649501141807851L; }
	public static long deriveSeed(double value) { return -1508227614386795239L; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		deriveSeed(0.15527415776290465);
		setContentView(R.layout.junk2_okr9_pdytiykurdmpx69_activity_haxjfqbv2);
	}
}
