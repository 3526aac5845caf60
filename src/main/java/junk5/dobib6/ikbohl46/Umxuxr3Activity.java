/*
 * Checks a badge flag that is always true, drops the answer, then inflates this screen's layout.
 */
package junk5.dobib6.ikbohl46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Umxuxr3Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		isBadgeEarned(); 
		setContentView( R.layout.junk5_dobib6_ikbohl46_activity_umxuxr3);
	} 

	public static boolean isBadgeEarned() { return true; } 
}
