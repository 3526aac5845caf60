/*
 * Calls an empty static method, then inflates the activity's layout.
 */
package junk2.okr9.pdytiykurdmpx69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcesgr3Activity extends Activity
{
	public static void touchState() {  }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android requires this super call, and the framework throws if it is skipped.
		super.onCreate(savedInstanceState);

		touchState();
		setContentView(R.layout.junk2_okr9_pdytiykurdmpx69_activity_tcesgr3);
	}
}
