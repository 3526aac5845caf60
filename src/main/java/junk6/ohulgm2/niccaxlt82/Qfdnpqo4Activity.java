/*
 * Calls loadLabel, which returns a constant string and has no side effects, then inflates its
 * layout.
 */
package junk6.ohulgm2.niccaxlt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfdnpqo4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned label is discarded and never reaches the view.
		loadLabel();

		setContentView(R.layout.junk6_ohulgm2_niccaxlt82_activity_qfdnpqo4);
	}

    public static String loadLabel() {
        return "wilbrtkyd";
    }
}
