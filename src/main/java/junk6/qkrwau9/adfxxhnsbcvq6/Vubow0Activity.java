/*
 * Calls fetchTimestamp before setting its layout and drops the returned long, which is a constant
 * rather than a clock reading. The remaining helpers also ignore their arguments, returning fixed
 * values or returning at once.
 */
package junk6.qkrwau9.adfxxhnsbcvq6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vubow0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        fetchTimestamp(-1996262756, true);

		setContentView(R.layout.junk6_qkrwau9_adfxxhnsbcvq6_activity_vubow0);
	}

    public static boolean isEnabled(boolean flag, String name) {
        return true;
    }

    /**
     * The result is the same fixed negative int whatever index, name or time is passed.
     */
    public static int pickIndex(int index, String name, long time) {
        return -349942369;
    }

    public static long fetchTimestamp(int code, boolean flag) {
        return 8071664278022481756L;
    }

    public static void logMessage(double value, boolean flag, String message) {
        return;
    }

    public static void resetLevel(float level) {
        return;
    }
}
