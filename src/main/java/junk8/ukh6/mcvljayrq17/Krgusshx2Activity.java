/*
 * Shows one screen: onCreate calls logEvent, then inflates its layout. logEvent has an empty body,
 * and slotFor returns a fixed int for any arguments.
 */
package junk8.ukh6.mcvljayrq17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krgusshx2Activity extends Activity {
	public static int slotFor(double ratio, int offset, long stamp) { return -820949324; };
	public static void logEvent(String name, boolean flag, String value, long stamp) {};
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// Always taken; logEvent does nothing, so calling it before setContentView has no visible
		// effect.
		if (true) { logEvent("jmy", true, "fyhvpgx", 1816553071529530095L); }
		setContentView(R.layout.junk8_ukh6_mcvljayrq17_activity_krgusshx2);
	}
}
