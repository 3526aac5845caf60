/*
 * On creation this only inflates a fixed layout. Its two static helpers return constants and are
 * not called from onCreate.
 */
package junk2.okr9.pdytiykurdmpx69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttuajc0Activity extends Activity
{
	public static long deriveStamp(boolean flag, int value) { return 3493788945658872526L; }
	/**
	 * Yields false for every input, null included, since the parameter is never read.
	 */
	public static boolean checkFlag(String text) { return false; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_okr9_pdytiykurdmpx69_activity_ttuajc0);
	}
}
