/*
 * Creation calls weightFor with false and discards the result before setting the layout; weightFor
 * returns the same double for either boolean.
 */
package junk1.lr5.iiaysiktbyyi18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocnca4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
weightFor(false);
		setContentView(R.layout.junk1_lr5_iiaysiktbyyi18_activity_ocnca4);

	}

	public static double weightFor(boolean offset){
		
		return 0.7415120858170633;
	}

}
