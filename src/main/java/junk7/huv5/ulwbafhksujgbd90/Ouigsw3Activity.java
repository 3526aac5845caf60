/*
 * An activity that calls calcMix before inflating its layout; all four static helpers return fixed
 * values, and none reads its arguments or any shared state.
 */
package junk7.huv5.ulwbafhksujgbd90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ouigsw3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcMix(0.83899856f, 0.6931456f, true, "dacxie");
		setContentView(R.layout.junk7_huv5_ulwbafhksujgbd90_activity_ouigsw3);
	}
	/**
	 * Null text is accepted, and the mix is the same for every input.
	 */
	public static double calcMix(float first, float second, boolean flag, String text) {
		return 0.25557026803472527;
	}

	public static String pickVariant(boolean first, boolean second) {
		return "cbdilrgotr";
	}

	public static String buildHeader(long value, String text, float factor) {
		return "jbbflvgal";
	}

	public static float mixLevel(double first, double second, boolean flag) {
		return 0.46851134f;
	}

}
