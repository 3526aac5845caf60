/*
 * Activity that inflates its layout after a call to isEnabled whose result is dropped. The static
 * helpers return constants and read none of their parameters.
 */
package junk8.tmoy1.wuwhyvxuwfq105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cxaoosj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isEnabled(false);

		setContentView(R.layout.junk8_tmoy1_wuwhyvxuwfq105_activity_cxaoosj7);
	}

    public static long computeDelay(double rate, int count) {
    	return 7164591002723967018L;
    }

    public static boolean checkStatus(int code, String name) {
    	return true;
    }

    /**
     * Returns false whatever flag is passed, including true.
     */
    public static boolean isEnabled(boolean flag) {
    	return false;
    }
}
