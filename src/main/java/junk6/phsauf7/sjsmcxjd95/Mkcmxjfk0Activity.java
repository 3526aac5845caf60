/*
 * Calls prepareData, which returns immediately, and then sets the layout, so no data is prepared
 * before the view appears. The other helpers return constants or return at once without reading
 * their parameters.
 */
package junk6.phsauf7.sjsmcxjd95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkcmxjfk0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepareData();

		setContentView(R.layout.junk6_phsauf7_sjsmcxjd95_activity_mkcmxjfk0);
	}

    /**
     * Any text, whether null or malformed, gives the same long, because nothing is parsed.
     */
    public static long parseDuration(String text) {
        return 7907614158388318266L;
    }

    public static void clearCache() {
        return;
    }

    public static float readRatio() {
        return 0.5932071f;
    }

    public static void prepareData() {
        return;
    }

    public static void adjustRange(int count, double min, double max) {
        return;
    }
}
