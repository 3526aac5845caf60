/*
 * On creation, calls a constant ratio getter, ignores the value, and then inflates the layout.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenOneActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio();
		setContentView(R.layout.junk1_oaqvrj6_hehqlivqqd19_activity_mlyptb1);
	}

	/**
	 * Neither the total nor the prefix affects the returned int.
	 */
	public static int lookupCount(int total, String prefix) {
		return 986468225;
	}

	public static double getRatio() {
		return 0.8122942360529178d;
	}
}
