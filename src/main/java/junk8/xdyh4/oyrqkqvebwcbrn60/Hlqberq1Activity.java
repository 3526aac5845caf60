/*
 * Shows one screen: onCreate inflates its layout, then calls spanFor. Each static helper returns a
 * constant regardless of its inputs, with no shared state.
 */
package junk8.xdyh4.oyrqkqvebwcbrn60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlqberq1Activity extends Activity {
	public static long spanFor(float weight, long seed) { return -7530809610382328244L; };
	public static int pickSize(float weight, long seed, float ratio) { return 1352035333; };
	public static int gradeOf(boolean flag, float weight) { return -1396577864; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xdyh4_oyrqkqvebwcbrn60_activity_hlqberq1);
		// Runs after setContentView on every creation; spanFor gives -7530809610382328244L for any
		// weight and seed.
		if (true) { spanFor(0.69703203f, -1635586306289886374L); }
	}
}
