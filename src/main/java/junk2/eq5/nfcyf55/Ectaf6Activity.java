/*
 * Activity that calls applyFlag(false), a method with an empty body, before inflating its layout;
 * the other helpers either do nothing or return constants that ignore their arguments.
 */
package junk2.eq5.nfcyf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ectaf6Activity extends Activity{
 
	
	public static int computeScore(boolean first, long second, String third){
		return -985734625;
	}
	public static boolean isInRange(int value, double threshold, int limit){
		return false;
	}
	public static void resetFlags(){}
	/**
	 * The flags are not combined: each of the eight true/false mixes gives -782461646.
	 */
	public static int combineFlags(boolean a, boolean b, boolean c){
		return -782461646;
	}
	public static void applyFlag(boolean flag){ }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFlag(false);
		setContentView(R.layout.junk2_eq5_nfcyf55_activity_ectaf6);
	}
	
}
