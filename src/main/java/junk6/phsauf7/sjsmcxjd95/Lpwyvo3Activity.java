/*
 * Inflates its layout, then calls computeScore and discards the fixed float it returns. isEligible
 * always answers true, isOffline always false, and noteStatus returns at once; none of them reads
 * its arguments.
 */
package junk6.phsauf7.sjsmcxjd95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpwyvo3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_phsauf7_sjsmcxjd95_activity_lpwyvo3);

        computeScore(0.0745264677737254, false);
	}

    public static boolean isEligible(double value, long time) {
        return true;
    }

    public static boolean isOffline() {
        return false;
    }

    public static void noteStatus(int code, String message) {
        return;
    }

    public static float computeScore(double value, boolean flag) {
        return 0.17404848f;
    }
}
