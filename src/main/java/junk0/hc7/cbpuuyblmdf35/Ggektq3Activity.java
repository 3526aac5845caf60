/*
 * Shows one screen: onCreate calls currentStamp, ignores its value, then inflates this screen's
 * layout.
 */
package junk0.hc7.cbpuuyblmdf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggektq3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		currentStamp();

        setContentView(R.layout.junk0_hc7_cbpuuyblmdf35_activity_ggektq3);

    }

	/**
	 * Returns a fixed negative long, not a clock reading.
	 */
	public static long currentStamp() {
		return -542799979940625518L;
	}
}
