/*
 * Sets the layout, then submits a rating through an empty static method, so the submission records
 * nothing.
 */
package junk5.dobib6.ikbohl46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llmxsqfr0Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		setContentView( R.layout.junk5_dobib6_ikbohl46_activity_llmxsqfr0); 
		submitRating(686781504, 0.4804341452117088, -168936653);
	} 

	/**
	 * Gives one fixed id for any index, negative or out-of-range values included.
	 */
	public static long getRatingId(int index) { return -9137931000331292496l; } 
	/**
	 * Fixed score, unrelated to any submitRating calls.
	 */
	public static float getRatingScore(float value, long id, int count) { return 0.8500383f; } 
	public static void submitRating(int id, double score, int count) { } 
}
