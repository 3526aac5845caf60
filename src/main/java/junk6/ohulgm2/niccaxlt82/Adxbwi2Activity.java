/*
 * Inflates one layout on creation; the static helpers are never called on that path, and each
 * returns a fixed constant regardless of its arguments.
 */
package junk6.ohulgm2.niccaxlt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adxbwi2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_ohulgm2_niccaxlt82_activity_adxbwi2);
	}

    /**
     * The arguments are ignored, so null text is accepted.
     */
    public static float measureDelta(float first, float second, String text, boolean flag) {
        return 0.014367282f;
    }

    public static float computeRatio(long start, float factor, double scale, long end) {
        return 0.634649f;
    }

    public static boolean isReady() {
        return true;
    }
}
