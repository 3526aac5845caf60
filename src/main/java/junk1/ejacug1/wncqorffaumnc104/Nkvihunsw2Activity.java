/*
 * Creation calls getWeight with a fixed level, discards the float, then sets the layout; every
 * static helper here ignores its parameters and returns a constant.
 */
package junk1.ejacug1.wncqorffaumnc104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nkvihunsw2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight(-1086042581);
		setContentView(R.layout.junk1_ejacug1_wncqorffaumnc104_activity_nkvihunsw2);

	}

	public static String buildTag(int offset,long mode,double limit,boolean enabled){
		
		return "qxqyxhnhjh";
	}

	public static int countSteps(double tag){
		
		return 746251107;
	}

	public static int pickIndex(boolean enabled,long seed,float value){
		
		return 284889853;
	}

	/**
	 * The level has no effect; the same float comes back on each call.
	 */
	public static float getWeight(int level){
		
		return 0.32571787F;
	}
}
