/*
 * onCreate calls getFactor, which has no side effects, and then inflates its layout.
 */
package junk8.jxg0.qumtsvibghxt111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvblbpfw2Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getFactor();
			setContentView(R.layout.junk8_jxg0_qumtsvibghxt111_activity_pvblbpfw2);
		}
		/**
		 * Returns a constant double, with no inputs or fields involved.
		 */
		public static double getFactor() {
			return 0.7593170787106119;
		}

}
