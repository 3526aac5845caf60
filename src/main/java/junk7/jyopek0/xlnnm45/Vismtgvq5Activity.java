/*
 * Shows a fixed layout on creation. Each static helper either returns a constant or has an empty
 * body and ignores its arguments, and onCreate calls getRatio once after inflating the layout.
 */
package junk7.jyopek0.xlnnm45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vismtgvq5Activity extends Activity {

		public static double getRatio() {
		return 0.7546445237657041;
	}
	
	public static void recordSample(double value, long timestamp) {
	}

	public static int getCount() {
		return 951032245;
	}
	
	public static long mixSeeds(long base, boolean flag, int index, long extra) {
		return 9043624982755865766L;
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_jyopek0_xlnnm45_activity_vismtgvq5);
		getRatio();
	}


}
