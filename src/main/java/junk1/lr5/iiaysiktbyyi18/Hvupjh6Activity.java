/*
 * Sets the layout and then calls resetState, which returns at once and touches no state; readLevel
 * returns a fixed float for any input.
 */
package junk1.lr5.iiaysiktbyyi18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvupjh6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_lr5_iiaysiktbyyi18_activity_hvupjh6);
resetState();

	}

	public static void resetState(){
		
		return;
	}

	public static float readLevel(String score,boolean amount){
		
		return 0.19265735F;
	}

}
