/*
 * Displays a fixed layout when created. Its five static helpers each return one hard-coded
 * constant and ignore their arguments, and onCreate calls lookupOffset once before inflating the
 * layout.
 */
package junk7.inq9.knuegqnpeh9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwwqubvam1Activity extends Activity {

	
		public static long parseToken(String text) {
		return 6837038797601915216L;
	}

	public static long lookupOffset(String label, int count) {
		return -7946938379478329594L;
	}

	public static double buildSignature(boolean flag, int count, float x, String label) {
		return 0.7024340568295863;
	}
	public static int getRetryCount() {
		return 1863043882;
	}

	public static double getScale() {
		return 0.9642609592203041;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned value is not stored, so nothing later depends on this call.
		lookupOffset("xqxxsxtlc",926357699);
		setContentView(R.layout.junk7_inq9_knuegqnpeh9_activity_vwwqubvam1);
	}

}
