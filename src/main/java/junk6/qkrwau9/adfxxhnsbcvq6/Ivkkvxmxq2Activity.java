/*
 * Calls buildSummary before inflating the layout and discards the returned string, which is the
 * same for any text, time or factor. countItems returns a fixed negative int without counting
 * anything.
 */
package junk6.qkrwau9.adfxxhnsbcvq6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivkkvxmxq2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        buildSummary("rnfqtaggdw", 2859746005012770646L, 0.13402057f);

		setContentView(R.layout.junk6_qkrwau9_adfxxhnsbcvq6_activity_ivkkvxmxq2);
	}

    public static String buildSummary(String text, long time, float factor) {
        return "nkxewgwj";
    }

    public static int countItems() {
        return -1187387285;
    }
}
