/*
 * On creation the activity calls getLabel, drops its result, then inflates its layout; applyConfig
 * does nothing with its arguments.
 */
package junk1.ejacug1.wncqorffaumnc104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Estvkkw3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk1_ejacug1_wncqorffaumnc104_activity_estvkkw3);

	}

	public static void applyConfig(double mode,boolean verbose,boolean strict,boolean flags){
		
		return;
	}

	/**
	 * Always returns the same four-letter string.
	 */
	public static String getLabel(){
		
		return "hbsa";
	}
}
