/*
 * Passes four literal values to submitBatch, then inflates a fixed layout. submitBatch has an
 * empty body, and the other helpers return constants that ignore every parameter.
 */
package junk2.rlpy9.tcdcbckiibpnae98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eiepagos1Activity extends Activity
{
	public static double scoreFlag(boolean flag) { return 0.5494120469175382; }
	public static void submitBatch(int first, double value, float weight, int second) {  }
	public static String tagRecord(long id, boolean first, boolean second) { return "jmu"; }
	/**
	 * Returns true for every value, including NaN and infinities.
	 */
	public static boolean checkLimit(double value) { return ((true)); }
	public static int computeTotal(long value, String first, float weight, String second) { return 530485636; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// None of these arguments is read, so changing them has no visible effect.
		submitBatch(-407179913, 0.7527133191924019, 0.03947991F, -1988997555);
		setContentView(R.layout.junk2_rlpy9_tcdcbckiibpnae98_activity_eiepagos1);
	}
}
