/*
 * An activity that only inflates its layout on creation, plus three static helpers that ignore
 * every argument and return constants.
 */
package junk1.ejacug1.wncqorffaumnc104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eaphqeqx0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_ejacug1_wncqorffaumnc104_activity_eaphqeqx0);

	}

	/**
	 * Returns the same double whatever anchor, candidate, seed or limit are passed.
	 */
	public static double computeRatio(double anchor,double candidate,long seed,double limit){
		
		return 0.7924497875397216;
	}

	public static long getSeed(int phase,long low,long high,float gain){
		
		return 1113432845896174776L;
	}

	public static boolean isEnabled(String tag,int flags,float limit){
		
		return false;
	}
}
