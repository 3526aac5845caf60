/*
 * Calls isReady with a literal string, ignores the answer, then shows a fixed layout.
 */
package junk2.sdg5.htarbsla41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtxgdah7Activity extends Activity
{
	public static int quantize(double value) { return -488216873; }
	/**
	 * Returns false for any text, null included, since it never reads the argument.
	 */
	public static boolean isReady(String text) { return false; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isReady("qokqdiwm");
		setContentView(R.layout.junk2_sdg5_htarbsla41_activity_qtxgdah7);
	}
}
