/*
 * onCreate calls getLevel and then inflates its layout.
 */
package junk8.kqfcdb0.yjrcqefdljaql81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vuhwsmj2Activity extends Activity {
		@Override public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			getLevel();
			setContentView(R.layout.junk8_kqfcdb0_yjrcqefdljaql81_activity_vuhwsmj2);
		}
		/**
		 * Returns a fixed negative level, with no inputs or shared state.
		 */
		public static int getLevel() {
			return -617538618;
		}

}
