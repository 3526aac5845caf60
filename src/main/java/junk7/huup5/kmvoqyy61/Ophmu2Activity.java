/*
 * An activity that calls composeKey before inflating its layout; composeKey and the two weight
 * helpers each return a fixed constant.
 */
package junk7.huup5.kmvoqyy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ophmu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		composeKey(true, "kpout", "cny", false);
		setContentView(R.layout.junk7_huup5_kmvoqyy61_activity_ophmu2);
	}
	public static float leadWeight(boolean flag) {
		return 0.46397674f;
	}

	public static float trailWeight(long value) {
		return 0.5951489f;
	}

	/**
	 * The key is fixed, and null strings are accepted because neither string argument is read.
	 */
	public static String composeKey(boolean firstFlag, String first, String second, boolean secondFlag) {
		return "kkkyfsmlg";
	}

}
