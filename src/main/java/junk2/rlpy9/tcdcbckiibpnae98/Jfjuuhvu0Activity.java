/*
 * Calls validateRange with literal arguments, ignores the flag it returns, then inflates the
 * activity's layout.
 */
package junk2.rlpy9.tcdcbckiibpnae98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jfjuuhvu0Activity extends Activity
{
	/**
	 * Returns false for every input, so no range is ever reported as valid.
	 */
	public static boolean validateRange(int first, long value, int second) { return false; }
	public static int sumValues(String text, long value, float weight) { return -226947419; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The boolean result is discarded, and the layout is set regardless of it.
		validateRange(113739924, 9086008514375740558L, -58940200);
		setContentView(R.layout.junk2_rlpy9_tcdcbckiibpnae98_activity_jfjuuhvu0);
	}
}
