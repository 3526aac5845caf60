/*
 * Inflates its layout and then calls computeToken, whose single fixed long is discarded. The token
 * does not vary with any of the four arguments.
 */
package junk6.phsauf7.sjsmcxjd95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rceboql4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_phsauf7_sjsmcxjd95_activity_rceboql4);

        computeToken(0.5889608086670646, true, 0.6091623f, true);
	}

    public static long computeToken(double value, boolean first, float factor, boolean second) {
        return 6388533000106009435L;
    }
}
