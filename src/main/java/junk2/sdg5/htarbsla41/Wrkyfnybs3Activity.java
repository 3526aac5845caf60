/*
 * On creation this only sets a fixed layout. Its three static helpers are not called here, and
 * each either does nothing or returns a constant int.
 */
package junk2.sdg5.htarbsla41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrkyfnybs3Activity extends Activity
{
	public static void pauseTimer() {  }
	public static int readTicks() { return 1502284258; }
	/**
	 * Returns one negative constant on every call.
	 */
	public static int readLimit() { return -2109394672; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_sdg5_htarbsla41_activity_wrkyfnybs3);
	}
}
