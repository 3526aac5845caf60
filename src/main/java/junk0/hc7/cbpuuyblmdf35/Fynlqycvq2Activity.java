/*
 * Shows one screen: onCreate calls mixSamples with fixed values, drops the float result, then
 * inflates this screen's layout; the other helpers likewise return one constant each.
 */
package junk0.hc7.cbpuuyblmdf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fynlqycvq2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mixSamples(0.9135228097595167, 0.6530646642422107, false, 1961781796);

        setContentView(R.layout.junk0_hc7_cbpuuyblmdf35_activity_fynlqycvq2);

    }

	/**
	 * Always true, even when first exceeds second or text is null.
	 */
	public static boolean verifyPair(String text, long first, long second) {
		return true;
	}

	public static float mixSamples(double first, double second, boolean flag, int count) {
		return 0.22338009f;
	}

	public static int truncateCode(long value) {
		return -64993911;
	}

	/**
	 * Any four arguments give the same long.
	 */
	public static long deriveSalt(String first, String second, long firstValue, long secondValue) {
		return -5463828515945283996L;
	}

	public static float scaleSignal(boolean flag) {
		return 0.14467764f;
	}
}
