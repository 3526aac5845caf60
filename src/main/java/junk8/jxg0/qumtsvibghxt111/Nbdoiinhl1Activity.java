/*
 * onCreate calls getIdentifier before inflating its layout. Each static helper returns a constant
 * and keeps no state.
 */
package junk8.jxg0.qumtsvibghxt111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbdoiinhl1Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getIdentifier(-328981624);
			setContentView(R.layout.junk8_jxg0_qumtsvibghxt111_activity_nbdoiinhl1);
		}
		public static String getMessage() {
			return "atanmicwd";
		}
		public static int getPriority(long version, boolean mode, float threshold) {
			return 2020580490;
		}
		/**
		 * The size argument is ignored, so getIdentifier(-328981624) returns the same index as a
		 * call with any other size.
		 */
		public static int getIdentifier(int size) {
			int index = 1423012100;
			return index;
		}

}
