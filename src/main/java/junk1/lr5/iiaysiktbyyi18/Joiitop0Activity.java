/*
 * Sets the layout, then calls shiftTime with a fixed long and ignores its result; shiftTime
 * returns a constant whatever limit is passed.
 */
package junk1.lr5.iiaysiktbyyi18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Joiitop0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_lr5_iiaysiktbyyi18_activity_joiitop0);
shiftTime(-4436609249497061942L);

	}

	public static long shiftTime(long limit){
		
		return -5936194966081684511L;
	}

}
