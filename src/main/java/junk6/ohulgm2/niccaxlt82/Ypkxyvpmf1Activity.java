/*
 * Calls isValid on a fixed float while creating, ignores the answer, then sets the layout. isValid
 * is false for every value, and the other helpers return constants or do nothing.
 */
package junk6.ohulgm2.niccaxlt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypkxyvpmf1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        isValid(0.657566f);

		setContentView(R.layout.junk6_ohulgm2_niccaxlt82_activity_ypkxyvpmf1);
	}

    public static boolean isValid(float value) {
        return false;
    }

    /**
     * Returns at once; the code is not recorded anywhere.
     */
    public static void logEvent(int code) {
        return;
    }

    public static String loadCode() {
        return "fpsilsyvfb";
    }

    public static long nextToken(boolean flag, long first, long second) {
        return -2265521701427664641L;
    }
}
