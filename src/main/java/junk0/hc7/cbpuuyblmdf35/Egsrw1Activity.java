/*
 * Shows one screen: onCreate calls quantize on a literal double, drops the int it returns, then
 * inflates this screen's layout.
 */
package junk0.hc7.cbpuuyblmdf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egsrw1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		quantize(0.8107214067204649);

        setContentView(R.layout.junk0_hc7_cbpuuyblmdf35_activity_egsrw1);

    }

	/**
	 * Empty body: none of the three arguments is read or stored.
	 */
	public static void adjustGain(float gain, int level, boolean flag) {
	}

	public static float blendLevels(int level, double first, float factor, double second) {
		return 0.50620496f;
	}

	public static int quantize(double value) {
		return -12774771;
	}
}
