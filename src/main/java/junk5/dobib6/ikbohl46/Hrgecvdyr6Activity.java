/*
 * Builds a share link from literal arguments before inflating the layout, then throws the string
 * away. The other share helpers return constants or do nothing.
 */
package junk5.dobib6.ikbohl46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrgecvdyr6Activity extends Activity {
	 
	@Override 
	public void onCreate( Bundle savedInstanceState) { 
		super.onCreate( savedInstanceState); 
		buildShareLink(false, 0.9538284370356246, 0.9595465780592032, "lthptq"); 
		setContentView( R.layout.junk5_dobib6_ikbohl46_activity_hrgecvdyr6);
	} 

	public static long getShareId(float value, long start, long end) { return -3871263593527229149l; } 
	public static long getShareTime(double value) { return -6323825566854741090l; } 
	/**
	 * Returns the same short string for any secure flag, numbers or path, so path may be null.
	 */
	public static java.lang.String buildShareLink(boolean secure, double first, double second, java.lang.String path) { return "bws"; } 
	public static void clearShare() { } 
	/**
	 * Unaffected by clearShare, which has an empty body.
	 */
	public static int getShareCount(boolean enabled) { return -1939975921; } 
}
