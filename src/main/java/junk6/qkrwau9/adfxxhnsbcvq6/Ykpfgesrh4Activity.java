/*
 * Only inflates its layout. isLocked and checkAccess are not called here, and both return false
 * for any flag, value or text, null included.
 */
package junk6.qkrwau9.adfxxhnsbcvq6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykpfgesrh4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_qkrwau9_adfxxhnsbcvq6_activity_ykpfgesrh4);
	}

    public static boolean isLocked(boolean flag) {
        return false;
    }

    public static boolean checkAccess(boolean flag, double value, String text) {
        return false;
    }
}
