/*
 * Sets the content view first and only then calls a static delay getter, so the layout is in place
 * before that call. The getter's long result is discarded.
 */
package junk4.ynbgja6.qiddy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Leunesrxe4Activity extends Activity {
	/**
	 * Single source of the text handed out by getLabel.
	 */
	private static final java.lang.String LABEL = "jdxjx";
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		setContentView( R.layout.junk4_ynbgja6_qiddy0_activity_leunesrxe4); 
		getDelay(true, 0.1751332897833101, "mtcskqk", 0.4344132f);
	} 

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void updateState(float value, boolean enabled, long id, boolean force) { } 
	public static java.lang.String getLabel() { return LABEL; } 
	public static long getDelay(boolean enabled, double factor, java.lang.String name, float weight) { return -4988137199926267816l; } 
}
