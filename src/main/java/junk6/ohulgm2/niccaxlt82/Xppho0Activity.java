/*
 * Runs weightFor during creation, drops its result, then inflates the layout. Each of the four
 * static helpers returns a fixed value and reads none of its parameters.
 */
package junk6.ohulgm2.niccaxlt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xppho0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        weightFor(0.5530805196390219, 0.90011084f);

		setContentView(R.layout.junk6_ohulgm2_niccaxlt82_activity_xppho0);
	}

    /**
     * Returns false for every combination of arguments, null text included.
     */
    public static boolean isFlagged(boolean flag, int count, String text, long time) {
        return false;
    }

    public static float weightFor(double value, float factor) {
        return 0.58312714f;
    }

    public static String loadTag() {
        return "shpxysocn";
    }

    public static String buildKey(long first, long second, double value) {
        return "xmgcy";
    }
}
