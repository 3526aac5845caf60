/*
 * Activity that calls deriveToken with literal arguments, ignores the constant long it returns,
 * and then inflates its layout, keeping no token.
 */
package junk8.tra0.ohckfhbkb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Whooqgwlh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		deriveToken(true, -1780683442, "aohxkv");

		setContentView(R.layout.junk8_tra0_ohckfhbkb52_activity_whooqgwlh5);
	}

    public static long deriveToken(boolean flag, int code, String name) {
        return -3390904672723158521L;
    }
}
