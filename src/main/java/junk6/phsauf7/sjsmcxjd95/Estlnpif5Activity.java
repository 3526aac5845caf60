/*
 * Calls computeRate with a fixed count before setting the layout. computeRate returns one constant
 * double for any count, and recordNote returns without reading its arguments.
 */
package junk6.phsauf7.sjsmcxjd95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Estlnpif5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The returned rate is discarded.
        computeRate(368924176);

		setContentView(R.layout.junk6_phsauf7_sjsmcxjd95_activity_estlnpif5);
	}

    public static double computeRate(int count) {
        return 0.4713198498397131;
    }

    public static void recordNote(String title, float value, boolean flag, String note) {
        return;
    }
}
