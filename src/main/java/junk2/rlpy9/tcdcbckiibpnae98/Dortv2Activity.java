/*
 * Calls an empty static method on creation, then shows a fixed layout. readRatio returns a
 * constant float and is not invoked.
 */
package junk2.rlpy9.tcdcbckiibpnae98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dortv2Activity extends Activity
{
	public static float readRatio() { return 0.55817175F; }
	/**
	 * Has no body, so calling it has no effect.
	 */
	public static void tickOnce() {  }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		tickOnce();
		setContentView(R.layout.junk2_rlpy9_tcdcbckiibpnae98_activity_dortv2);
	}
}
