/*
 * Shows one screen whose onCreate inflates the layout first and only then calls testRange,
 * discarding its result.
 */
package junk0.hc7.cbpuuyblmdf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udaasvoe5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_hc7_cbpuuyblmdf35_activity_udaasvoe5);
        
		testRange(0.8405409f, 0.16251244777625873, 1638129456);
	}



	/**
	 * True for any inputs, so nothing is ever out of range.
	 */
	public static boolean testRange(float factor, double value, int count) {
		return true;
	}
}
