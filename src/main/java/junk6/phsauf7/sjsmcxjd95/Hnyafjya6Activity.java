/*
 * Sets its layout first and then calls currentStamp, whose fixed long is discarded; the result
 * does not depend on the clock. The remaining helpers return constants or return immediately,
 * ignoring all arguments.
 */
package junk6.phsauf7.sjsmcxjd95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnyafjya6Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_phsauf7_sjsmcxjd95_activity_hnyafjya6);

        currentStamp();
	}

    public static float computeBias(float first, String label, String text, float second) {
        return 0.91120243f;
    }

    public static long currentStamp() {
        return 6663963752890013139L;
    }

    public static double estimateLoad(float factor, int count, double value, boolean flag) {
        return 0.7019882142145059;
    }

    /**
     * Returns the same string for any text, null included, so the input is not transformed.
     */
    public static String formatText(String text) {
        return "ddrcof";
    }

    public static void refreshView() {
        return;
    }
}
