/*
 * Calls an empty defaults method with literal arguments before setting the layout, so only the
 * layout affects the screen.
 */
package junk5.dgcwtq2.nrnhnokahjuji51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqnrcwu5Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		applyDefaults(false, 5602933678224275521l, 0.31457484f); 
		setContentView( R.layout.junk5_dgcwtq2_nrnhnokahjuji51_activity_xqnrcwu5);
	} 

	public static void applyDefaults(boolean enabled, long id, float value) { } 
}
