/*
 * An activity that inflates its layout and then calls checkEnabled; each of its four static
 * helpers returns one fixed value that does not depend on its arguments.
 */
package junk7.huv5.ulwbafhksujgbd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmgwmevj2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_huv5_ulwbafhksujgbd90_activity_vmgwmevj2);
		checkEnabled("guwrgi", false, false);
	}
	public static double weightRatio(long first, boolean firstFlag, boolean secondFlag, long second) {
		return 0.8694864847533164;
	}

	public static long stampOffset(int count, long first, String text, long second) {
		return 4315816299309007251L;
	}

	public static float jitterAmount() {
		return 0.3328346f;
	}

	/**
	 * Reports false for any text, null included, and for any pair of flags.
	 */
	public static boolean checkEnabled(String text, boolean first, boolean second) {
		return false;
	}

}
