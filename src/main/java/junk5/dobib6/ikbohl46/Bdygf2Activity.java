/*
 * Requests a header height from a static method, discards the returned long, and inflates the
 * layout. That method gives the same value for any scale, flags or ratio.
 */
package junk5.dobib6.ikbohl46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdygf2Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		getHeaderHeight(0.5389364f, false, 0.14848282783828215, true); 
		setContentView( R.layout.junk5_dobib6_ikbohl46_activity_bdygf2);
	} 

	public static long getHeaderHeight(float scale, boolean enabled, double ratio, boolean compact) { return 357368526287951478l; } 
}
