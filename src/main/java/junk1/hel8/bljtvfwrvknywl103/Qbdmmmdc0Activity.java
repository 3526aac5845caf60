/*
 * Sets the layout, then calls scaleFactor and ignores the double; storeEntry and toggleMode return
 * at once, and scaleFactor returns a constant.
 */
package junk1.hel8.bljtvfwrvknywl103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbdmmmdc0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_hel8_bljtvfwrvknywl103_activity_qbdmmmdc0);
scaleFactor(0.23249748516262614);

	}

	public static void storeEntry(String limit,boolean name,String entry,int count){
		
		return;
	}

	/**
	 * The argument is not read, so every call yields the same value.
	 */
	public static double scaleFactor(double enabled){
		
		return 0.5525025757739883;
	}

	public static void toggleMode(boolean limit){
		
		return;
	}
}
