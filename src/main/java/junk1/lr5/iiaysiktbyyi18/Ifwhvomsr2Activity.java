/*
 * Creation calls deriveStamp and discards the long before setting the layout; each helper returns
 * a constant and reads none of its parameters.
 */
package junk1.lr5.iiaysiktbyyi18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifwhvomsr2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
deriveStamp(0.43294054F);
		setContentView(R.layout.junk1_lr5_iiaysiktbyyi18_activity_ifwhvomsr2);

	}

	public static long deriveStamp(float limit){
		
		return -2646236856554711847L;
	}

	public static String defaultLabel(){
		
		return "ymhqlax";
	}

	public static double averageLevel(float level,boolean seed,long input){
		
		return 0.3309726954164762;
	}

	/**
	 * Returns the same string for any mode, null included.
	 */
	public static String formatName(String mode){
		
		return "vix";
	}

}
