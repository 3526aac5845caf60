/*
 * An activity that inflates its layout and then calls hasPending; every static helper here returns
 * a fixed value that does not depend on its argument.
 */
package junk7.huup5.kmvoqyy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogornl1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_huup5_kmvoqyy61_activity_ogornl1);
		hasPending();
	}
	public static long hashKey(double amount) {
		return -1774950972231337786L;
	}

	/**
	 * Always reports false.
	 */
	public static boolean hasPending() {
		return false;
	}

	public static float weightOf(String text) {
		return 0.67701006f;
	}

	public static double ratioOf(float factor) {
		return 0.47721854482442017;
	}

}
