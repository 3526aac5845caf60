/*
 * On creation, sets the layout first and only then calls a scale helper, whose returned double is
 * dropped. Each static helper returns a constant.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenFourActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oaqvrj6_hehqlivqqd19_activity_qqexb4);
		getScale(362706441);
	}

	public static int computeMix(float ratio, long code, float margin) {
		return -2059738146;
	}

	/**
	 * The margin argument is unused, so any int yields the same double.
	 */
	public static double getScale(int margin) {
		return 0.8500505545862138d;
	}

	/**
	 * Returns a constant double regardless of size, threshold or offset.
	 */
	public static double computeAverage(float size, long threshold, long offset) {
		return 0.29955212082050253d;
	}
}
