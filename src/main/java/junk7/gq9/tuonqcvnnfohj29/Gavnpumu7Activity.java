/*
 * An activity that inflates its layout and then calls verifyKey, whose result is not kept;
 * pageCountFor returns a fixed int for either flag.
 */
package junk7.gq9.tuonqcvnnfohj29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gavnpumu7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gq9_tuonqcvnnfohj29_activity_gavnpumu7);
		verifyKey(5655446397524683649L, "rxgmvvrkc");
	}
	public static int pageCountFor(boolean flag) {
		return 1442491980;
	}

	/**
	 * Yields true for any value and any text, null included, since neither argument is read.
	 */
	public static boolean verifyKey(long value, String text) {
		return true;
	}

}
