/*
 * Activity that reads a constant float through readFactor, discards it, and then sets its content
 * view from the layout resource.
 */
package junk8.tra0.ohckfhbkb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nrxrymc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readFactor();

		setContentView(R.layout.junk8_tra0_ohckfhbkb52_activity_nrxrymc0);
	}

    public static float readFactor() {
        return 0.5993079F;
    }
}
