/*
 * Activity that only inflates its layout in onCreate. The static helpers beside it ignore every
 * argument and return fixed constants, and none of them is called from within this class.
 */
package junk8.tmoy1.wuwhyvxuwfq105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhokiy2Activity extends Activity {

	public static int calculateCode(int seed, float x, float y, String name) {
    	return 1226589308;
    }

    public static long computeTimestamp(float start, float end, boolean enabled) {
    	return 6997023413728542098L;
    }

    public static String getLabel() {
        return "jctoyliu";
    }

	/**
	 * Calls super.onCreate before setContentView, as Activity requires, and restores nothing from
	 * savedInstanceState.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_tmoy1_wuwhyvxuwfq105_activity_bhokiy2);
	}

    public static double getRatio() {
        return 0.4371613146078045;
    }

    public static boolean isReady(double threshold, long count, double weight, int index) {
        return true;
    }
}
