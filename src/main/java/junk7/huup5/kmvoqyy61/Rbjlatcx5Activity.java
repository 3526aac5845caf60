/*
 * An activity that only inflates its layout on creation; its single static helper isActive always
 * returns false, and onCreate does not call it.
 */
package junk7.huup5.kmvoqyy61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rbjlatcx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_huup5_kmvoqyy61_activity_rbjlatcx5);
	}
	public static boolean isActive() {
		return false;
	}

}
