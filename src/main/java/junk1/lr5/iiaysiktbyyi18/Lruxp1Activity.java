/*
 * Creation calls computeLevel with fixed arguments and discards its double before setting the
 * layout; getGain and computeLevel each return a constant.
 */
package junk1.lr5.iiaysiktbyyi18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lruxp1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeLevel(false,true,0.11377194715385575,"amaa");
		setContentView(R.layout.junk1_lr5_iiaysiktbyyi18_activity_lruxp1);

	}

	public static float getGain(){
		
		return 0.0037336946F;
	}

	/**
	 * None of the four parameters is read.
	 */
	public static double computeLevel(boolean ready,boolean flags,double input,String mode){
		
		return 0.6830424821718748;
	}

}
