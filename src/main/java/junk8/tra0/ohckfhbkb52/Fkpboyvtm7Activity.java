/*
 * Activity that calls computeStep with literal arguments, drops the result, and inflates its
 * layout. readSeed and calcOffset return constants and are not called here.
 */
package junk8.tra0.ohckfhbkb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkpboyvtm7Activity extends Activity {

	public static long readSeed() {
		return 2667463426582867062L;
	}

	/**
	 * None of seed, weight, factor or scale is read, and the returned int is fixed.
	 */
	public static int computeStep(long seed, double weight, float factor, double scale) {
    	return -1069834637;
    }

    public static float calcOffset(double first, double second, long seed, String name) {
    	return 0.06182885F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeStep(-5737195326480905340L, 0.6383402346662032, 0.58536273F, 0.4161815712563225);

		setContentView(R.layout.junk8_tra0_ohckfhbkb52_activity_fkpboyvtm7);
	}
}
