/*
 * Calls an empty static method, then sets the activity's fixed layout.
 */
package junk2.sdg5.htarbsla41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unmqxm2Activity extends Activity
{
	public static void idleStep() {  }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// This must run before anything else in onCreate, and the framework throws if it is
		// skipped.
		super.onCreate(savedInstanceState);

		idleStep();
		setContentView(R.layout.junk2_sdg5_htarbsla41_activity_unmqxm2);
	}
}
