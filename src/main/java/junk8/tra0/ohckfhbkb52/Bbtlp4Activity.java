/*
 * Activity that calls isVisible, which always returns false, ignores that result, and then sets
 * its content view.
 */
package junk8.tra0.ohckfhbkb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbtlp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isVisible();

		setContentView(R.layout.junk8_tra0_ohckfhbkb52_activity_bbtlp4);
	}

    public static boolean isVisible() {
        return false;
    }
}
