/*
 * Asks a static method for a priority and discards the int, then inflates this screen's layout.
 * That method returns the same value for any id or flag.
 */
package junk5.dgcwtq2.nrnhnokahjuji51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pedhqa0Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		getPriority(4745971441562514587l, false); 
		setContentView( R.layout.junk5_dgcwtq2_nrnhnokahjuji51_activity_pedhqa0);
	} 

	public static int getPriority(long id, boolean enabled) { return -1699706085; } 
}
