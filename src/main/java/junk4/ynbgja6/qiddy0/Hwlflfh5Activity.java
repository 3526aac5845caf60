/*
 * Shows a fixed layout when the activity is created, after reading a constant through a static
 * getter whose return value onCreate does not keep.
 */
package junk4.ynbgja6.qiddy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwlflfh5Activity extends Activity {
	private static final long BUILD_ID = 5631915402757227270l;
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		getBuildId(); 
		setContentView( R.layout.junk4_ynbgja6_qiddy0_activity_hwlflfh5);
	} 

	public static long getBuildId() { return BUILD_ID; } 
}
