/*
 * Sets the layout, then calls matchKey with fixed arguments and ignores its result; each static
 * helper returns a constant without reading its parameters.
 */
package junk1.hel8.bljtvfwrvknywl103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfqlhybj3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_hel8_bljtvfwrvknywl103_activity_bfqlhybj3);
matchKey(0.3620065893488992,-821429084153129111L,4627799197109590835L,"jgow");

	}

	public static double measureRatio(long anchor,long score,int level){
		
		return 0.14887516075513585;
	}

	public static boolean isReady(boolean label,int window){
		
		return false;
	}

	/**
	 * Yields true for any input, including a null label, since label is never dereferenced.
	 */
	public static boolean matchKey(double value,long delta,long anchor,String label){
		
		return true;
	}

	public static String getTitle2(){
		
		return "nvg";
	}
}
