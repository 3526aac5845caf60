/*
 * Creation calls checkLimit with fixed arguments, discards its flag, then sets the layout; the
 * other helpers return a constant or do nothing.
 */
package junk1.ejacug1.wncqorffaumnc104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Huqafqast1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(0.5002770402753848,-4091195816013080699L);
		setContentView(R.layout.junk1_ejacug1_wncqorffaumnc104_activity_huqafqast1);

	}

	public static String describeRatio(double ratio){
		
		return "ocfsryegeh";
	}

	/**
	 * Returns true for every ratio and offset.
	 */
	public static boolean checkLimit(double ratio,long offset){
		
		return true;
	}

	public static void resetLimit(double ratio,long offset){
		
		return;
	}

}
