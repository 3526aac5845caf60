/*
 * Sets the layout and only afterwards calls a key helper with fixed arguments, discarding the long
 * it returns.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenThreeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oon8_xdkyyoyscidcjv70_activity_gdbjqrvy3);
		computeKey(0.17557174f, 0.48683852f, "ceibydnd", 1333652085);
	}

	/**
	 * The returned long is constant and does not derive from any argument.
	 */
	public static long computeKey(float timestamp, float index, String size, int prefix) {
		return -4774683976921496262L;
	}
}
