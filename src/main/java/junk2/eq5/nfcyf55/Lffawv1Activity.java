/*
 * Activity that inflates its layout and then calls buildTag, throwing away the string it returns.
 * Each helper returns a constant or, for showNotice, has an empty body, so none depends on its
 * inputs.
 */
package junk2.eq5.nfcyf55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lffawv1Activity extends Activity{
	
	public static String buildTag(double level, double offset, String prefix, int code){
		return "yppfwdqtr";
	}
	public static void showNotice(boolean enabled, String message){
	}
	public static double computeRatio(double rate, boolean flag, long offset, double factor){
		return 0.7624917236777286;
	}
	public static String formatName(int code, String prefix){
		return "wsit";
	}
	/**
	 * A null flag string is accepted, since no parameter is read.
	 */
	public static String describeItem(long count, String flag, long limit){
		return "vosuw";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_eq5_nfcyf55_activity_lffawv1);
		buildTag(0.9767711941396694, 0.6587992433946668, "texuqvrlji", 1817760578);
	}
	
	 
	
}
