/*
 * Calls makeTitle and ignores the string it returns, then inflates the activity's layout. The
 * other two helpers also return fixed values.
 */
package junk2.sdg5.htarbsla41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pifos1Activity extends Activity
{
	/**
	 * All four ints are ignored, and the same float comes back.
	 */
	public static float mixWeight(int first, int second, int third, int fourth) { return 0.3428315F; }
	public static String pickTag(boolean flag, String text, int value) { return "quk"; }
	/**
	 * Returns the same string for every long, including zero and negative values.
	 */
	public static String makeTitle(long value) { return "pobkmy"; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		makeTitle(-2019906806907443344L);
		setContentView(R.layout.junk2_sdg5_htarbsla41_activity_pifos1);
	}
}
