/*
 * Shows a layout-only screen. onCreate calls a static helper and then inflates its layout, and the
 * helpers hold no state and return constants.
 */
package junk8.jxg0.qumtsvibghxt111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axunopn0Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getLabel(false, true);
			setContentView(R.layout.junk8_jxg0_qumtsvibghxt111_activity_axunopn0);
		}
		/**
		 * Returns the same literal for every argument pair, so the flags passed in onCreate do not
		 * change it.
		 */
		public static String getLabel(boolean enabled, boolean visible) {
			String label = "mwakwkdm";
			return label;
		}
		public static float getScale() {
			return 0.548006f;
		}

}
