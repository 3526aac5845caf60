/*
 * In onCreate, sets the layout first and then calls a priority getter whose int is not used. The
 * remaining helpers return constants.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenTwoActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oaqvrj6_hehqlivqqd19_activity_qyqfqr2);
		getPriority();
	}

	/**
	 * Returns the same int for any rate, level, suffix or limit.
	 */
	public static int computeWidth(double rate, float level, String suffix, float limit) {
		return 252501018;
	}

	public static int getPriority() {
		return 464582606;
	}

	/**
	 * Returns one fixed double whatever score, token, suffix or code is passed.
	 */
	public static double computeDistance(long score, String token, String suffix, long code) {
		return 0.9768557981644665d;
	}

	public static float getRate() {
		return 0.63506585f;
	}
}
