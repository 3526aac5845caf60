/*
 * onCreate calls getCode and then sets its layout, and getCode holds no state.
 */
package junk8.kqfcdb0.yjrcqefdljaql81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymautms0Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getCode(false, 0.30436718f, 0.14445901f);
			setContentView(R.layout.junk8_kqfcdb0_yjrcqefdljaql81_activity_ymautms0);
		}
		/**
		 * Returns one literal string whatever enabled, base and multiplier hold, so passing false
		 * or true makes no difference.
		 */
		public static String getCode(boolean enabled, float base, float multiplier) {
			String payload = "gawvvo";
			return payload;
		}

}
