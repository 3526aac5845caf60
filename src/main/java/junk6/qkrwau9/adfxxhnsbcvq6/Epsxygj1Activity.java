/*
 * Only inflates its layout on creation. None of the three static helpers is called here, and each
 * returns a fixed string or true without reading its parameters.
 */
package junk6.qkrwau9.adfxxhnsbcvq6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epsxygj1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_qkrwau9_adfxxhnsbcvq6_activity_epsxygj1);
	}

    public static String captionFor(float factor, long time, double value) {
        return "gmb";
    }

    public static boolean isPhotoVisible(boolean flag, double value, String text) {
        return true;
    }

    public static String labelText() {
        return "fgi";
    }
}
