/*
 * Inflates a fixed layout when created, after one call to calculateRate. applyOffset does nothing,
 * and getBias and calculateRate return the same float for every input.
 */
package junk7.jyopek0.xlnnm45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scadgdui4Activity extends Activity {

					public static void applyOffset(double offset) {
				
	}
	
	public static float getBias(long value) {
		return 0.06068909F;
	}
	public static float calculateRate(String label, float streak) {
		return 0.9401136F;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateRate("npdav", 0.47290862F);
		setContentView(R.layout.junk7_jyopek0_xlnnm45_activity_scadgdui4);
	}

}
