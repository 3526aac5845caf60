/*
 * Inflates the layout before calling the gallery setup method. That method has an empty body, so
 * there is no gallery state to configure or reset.
 */
package junk5.dobib6.ikbohl46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwyaq5Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		setContentView( R.layout.junk5_dobib6_ikbohl46_activity_cwyaq5); 
		configureGallery(857041373, "csbspi", 0.5172476f);
	} 

	public static void resetGallery() { } 
	/**
	 * Returns a fixed long, and since configureGallery stores nothing, the count does not follow
	 * earlier calls.
	 */
	public static long getGalleryCount() { return 7150013864217016609l; } 
	public static void configureGallery(int count, java.lang.String name, float spacing) { } 
	public static long getSpacing(boolean enabled, int rows, int columns, double ratio) { return 6202062575848224928l; } 
	/**
	 * Same int for any flag and id.
	 */
	public static int getColumns(boolean enabled, long id) { return -1484793240; } 
}
