/*
 * Shows one screen by inflating its layout in onCreate; currentRatio always returns 0.64061606f.
 */
package junk8.xdyh4.oyrqkqvebwcbrn60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkmewm0Activity extends Activity {
	public static float currentRatio() { return 0.64061606f; };
	@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xdyh4_oyrqkqvebwcbrn60_activity_pkmewm0);
	}
}
