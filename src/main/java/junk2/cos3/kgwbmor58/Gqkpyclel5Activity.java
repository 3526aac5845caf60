/*
 * Activity whose onCreate only calls the superclass and inflates its layout; it calls none of its
 * static helpers, and each of them returns a fixed value or, for logStatus, does nothing.
 */
package junk2.cos3.kgwbmor58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqkpyclel5Activity extends Activity{
	public static void logStatus(String message, boolean enabled, double rate){
	}
	public static int computeCount(String name, double rate, boolean flag){
		return -1135553284;
	}
	public static double computeWeight(double base, long offset, String label, long total){
		return 0.28844217927069193;
	}
	public static String buildLabel(String prefix, long code, long value){
		return "ubuidsom"; 
	}
	/**
	 * Returns false for every index, including negative ones.
	 */
	public static boolean isValid(int index){
		return false;
	}
	  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_cos3_kgwbmor58_activity_gqkpyclel5);
		 
	}
		
		
	 
	 
}
