/*
 * Reads a comment count through a static getter before setting the layout and keeps none of it.
 * Posting and recording comments are empty methods.
 */
package junk5.dobib6.ikbohl46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtttspvh4Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		getCommentCount(); 
		setContentView( R.layout.junk5_dobib6_ikbohl46_activity_gtttspvh4);
	} 

	public static float getSortWeight(float first, float second, double factor) { return 0.7420514f; } 
	public static java.lang.String buildLabel(long id, double value) { return "sjlqv"; } 
	/**
	 * Stays fixed because postComment and recordComment change nothing, so posting never raises
	 * it.
	 */
	public static int getCommentCount() { return 1196865736; } 
	public static void postComment(java.lang.String text) { } 
	public static void recordComment(long id, java.lang.String text, int count) { } 
}
