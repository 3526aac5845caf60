/*
 * Calls checkLimit before inflating its layout and ignores the result. checkLimit answers true for
 * any value and bounds, and loadName returns a fixed string.
 */
package junk6.ohulgm2.niccaxlt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhyasfu6Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        checkLimit(0.6212778607092136, 0.3156885f, 0.03755796f);

		setContentView(R.layout.junk6_ohulgm2_niccaxlt82_activity_uhyasfu6);
	}

    public static String loadName() {
        return "duaoajly";
    }

    /**
     * The lower bound is never compared with the upper one, so even reversed bounds give true.
     */
    public static boolean checkLimit(double value, float lower, float upper) {
        return true;
    }
}
