/*
 * Sets its content view, then calls mixRatio and discards the result. Each static helper here
 * either does nothing or returns a fixed value, so none of them reads or changes any state.
 */
package junk2.rlpy9.tcdcbckiibpnae98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cntuiespr5Activity extends Activity
{
	public static double measureGap(String first, String second, long value, boolean flag) { return 0.4763969709062066; }
	public static void applyDelay(int delay) {  }
	public static long pickKey(String text, boolean first, boolean second) { return 4919264180041651211L; }
	/**
	 * Returns one constant double for any pair of inputs, flag or text.
	 */
	public static double mixRatio(double first, double second, boolean flag, String text) { return 0.6298187749177115; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_rlpy9_tcdcbckiibpnae98_activity_cntuiespr5);
		// Runs after setContentView, but nothing it returns reaches the view, so moving it earlier
		// would change nothing.
		mixRatio(0.9527697056653116, 0.28529184012229025, true, "dseksfytif");
	}
}
