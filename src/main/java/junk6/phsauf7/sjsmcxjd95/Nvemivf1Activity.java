/*
 * Sets its layout, then calls warmUp with fixed arguments. warmUp returns at once, so creation
 * does nothing beyond inflating the view, and the other helpers likewise return constants or
 * nothing.
 */
package junk6.phsauf7.sjsmcxjd95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvemivf1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_phsauf7_sjsmcxjd95_activity_nvemivf1);

        warmUp(0.20240715171185264, 7275444594547344825L, true);
	}

    public static float baseWeight() {
        return 0.4641f;
    }

    public static void warmUp(double value, long time, boolean flag) {
        return;
    }

    public static void flagState(int code, boolean flag) {
        return;
    }

    /**
     * Width and height are not read, so the caption is the same for any size.
     */
    public static String formatCaption(double value, float width, float height) {
        return "bvofql";
    }
}
