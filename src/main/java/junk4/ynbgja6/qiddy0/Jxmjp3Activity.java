/*
 * Builds its screen from one layout after calling a static method with literal arguments, and
 * drops that method's int result.
 */
package junk4.ynbgja6.qiddy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxmjp3Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		resolveCode(6636785839852277012l, 0.1502155f, "ywmscj"); 
		setContentView( R.layout.junk4_ynbgja6_qiddy0_activity_jxmjp3);
	} 

	public static int computeWeight(long first, long second, float x, float y) { return -1680259162; } 
	/**
	 * Returns one fixed int whatever id, factor and name are passed, so name can be null.
	 */
	public static int resolveCode(long id, float factor, java.lang.String name) { return 1234983389; } 
}
