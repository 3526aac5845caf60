/*
 * onCreate calls getMode with a fixed string and then inflates its layout.
 */
package junk8.ootrjj5.ojfuhye11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qaonjy5Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getMode("bskrawruyi");
			setContentView(R.layout.junk8_ootrjj5_ojfuhye11_activity_qaonjy5);
		}
		/**
		 * The type string is not read, so null is accepted and the mode stays constant.
		 */
		public static int getMode(String type) {
			return 1359912731;
		}
		/**
		 * Returns one fixed position whatever value, entry and limit hold.
		 */
		public static int getPosition(String value, String entry, long limit) {
			return 750286977;
		}

}
