/*
 * Shows one screen: onCreate calls labelText, then inflates its layout. The helpers hold no state;
 * they return constants or, for notifyProgress, do nothing.
 */
package junk8.xdyh4.oyrqkqvebwcbrn60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aoutek5Activity extends Activity {
	/**
	 * Returns true for every seed, value and enabled flag, including enabled set to false.
	 */
	public static boolean checkStatus(long seed, float value, boolean enabled) { return true; };
	public static String nameValue() { return "fdqv"; };
	public static boolean isActive() { return true; };
	public static String labelText() { return "mbji"; };
	public static void notifyProgress(double percent, int step) {};
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		// Always runs, before setContentView; labelText takes no arguments and returns "mbji".
		if (true) { labelText(); }
		setContentView(R.layout.junk8_xdyh4_oyrqkqvebwcbrn60_activity_aoutek5);
	}
}
